// Stand-in for the Xprinter SDK's net.posprinter.asynncTask.PosAsynncTask, not the real library.
package net.posprinter.asynncTask;

import android.os.AsyncTask;
import net.posprinter.posprinterface.UiExecute;

/** Runs a printer task off the main thread and reports its Boolean result to the UiExecute. */
public class PosAsynncTask extends AsyncTask<Void, Void, Boolean> {
    public interface BackgroundTask {
        boolean doInBackground();
    }

    private final UiExecute execute;
    private final BackgroundTask task;

    public PosAsynncTask(UiExecute execute, BackgroundTask task) {
        this.execute = execute;
        this.task = task;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return task.doInBackground();
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (execute == null) return;
        if (Boolean.TRUE.equals(ok)) execute.onsucess(); else execute.onfailed();
    }
}
