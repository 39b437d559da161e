// Stand-in for datatransport's JobInfoSchedulerService: runs a scheduled upload as a job.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

public class JobInfoSchedulerService extends JobService {
    // Uploads off the main thread, then finishes the job (kind 12).
    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        new Thread(() -> {
            delivery.DeliveryRuntime.getInstance().uploader.upload(new delivery.DeliveryContext(extras.getString("backendName"),
                    transport.Priority.values()[extras.getInt("priority")]), extras.getInt("attemptNumber"));
            new runner.TaskRunnable(12, this, params).run();
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
