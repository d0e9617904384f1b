// Stand-in for the Xprinter SDK's net.posprinter.posprinterface.UiExecute, not the real library.
package net.posprinter.posprinterface;

/** Result of a printer task, called on the main thread. */
public interface UiExecute {
    void onsucess();

    void onfailed();
}
