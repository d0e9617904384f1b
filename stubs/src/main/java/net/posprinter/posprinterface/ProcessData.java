// Stand-in for the Xprinter SDK's net.posprinter.posprinterface.ProcessData, not the real library.
package net.posprinter.posprinterface;

import java.util.List;

/** Builds the command chunks that are written to the printer one after another. */
public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
