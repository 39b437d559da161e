/*
 * Moves Remover's image pager forward one page each time a single interval elapses, wrapping to
 * the first page. It then restarts itself, so the pager keeps cycling.
 */
package remover;

import android.os.CountDownTimer;

import androidx.viewpager.widget.ViewPager;

import com.syrifen.onlinebgremover.Remover;

public final class RotateTimer extends CountDownTimer {
    public final Remover remover;

    public RotateTimer(Remover remover, long millis, int kind) {
        // The total time and the tick interval are equal, so the work happens in onFinish once per
        // interval.
        super(millis, millis);
        this.remover = remover;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        ViewPager pager = remover.binding.viewPager;
        int count = remover.pagerAdapter == null ? 0 : remover.pagerAdapter.getCount();
        if (count > 0) {
            // With 3 pages, page 2 goes to (2 + 1) % 3 = 0.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
        start();
    }
}
