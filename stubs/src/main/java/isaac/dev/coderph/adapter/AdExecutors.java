// Stand-in for the Google Mobile Ads SDK's executors: the background pool for off-main-thread loads.
package isaac.dev.coderph.adapter;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static final Executor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR;
}
