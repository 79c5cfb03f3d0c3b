package com.example.service.employer_mine.fragment;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.employer_mine.EmployerScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The employer's Mine tab: the counters of its first company and the unread dots of all its companies. */
@RunWith(RobolectricTestRunner.class)
public class EmployerMineFragmentTest {

    @Test
    public void countersAndUnreadDots() {
        View mine = EmployerScreens.mineTab(EMPLOYER);
        String times = mine.getContext().getString(R.string.times);
        // Company 6001 of backend/data.json: three resumes sent to it (6001, 5001, 5002), two recommended, two invitations.
        MainLooper.idleUntil(() -> ("3" + times).equals(text(mine, R.id.tv_delivered_times)));
        assertEquals("2" + times, text(mine, R.id.tv_recommended_times));
        assertEquals("2" + times, text(mine, R.id.tv_interview_times));
        // Unread: received resumes and a recommendation; no job news, no interview today.
        MainLooper.idleUntil(() -> mine.findViewById(R.id.red_spot_delivered).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.red_spot_recommended).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.red_spot_invitation).getVisibility());
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.red_spot1).getVisibility());
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.red_spot2).getVisibility());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
