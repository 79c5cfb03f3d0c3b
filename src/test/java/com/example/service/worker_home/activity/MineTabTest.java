/*
 * Checks that each account of the test backend, once logged in, lands on the Mine tab of its own
 * role, shows its name and stores its role, status and user id in shared preferences. openMineTab
 * drives each test: it builds the main screen from the login intent, taps the Mine tab, waits for
 * the fragment of the expected class and its name, then returns the fragment's view for
 * role-specific checks. The avatar test goes on through the album popup, feeds a picked picture
 * back as an activity result, and downloads the stored avatar from the server to compare bytes.
 */
package com.example.service.worker_home.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.service.Gallery;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.commissioner.fragment.ComMineFragment;
import com.example.service.employer_mine.fragment.EmployerMineFragment;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.MeTab;
import com.example.service.worker_mine.fragment.MineFragment;
import com.example.service.worker_mine.fragment.WorkerMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import backend.BackendServer;

/** Each account of the stand-in logs in and opens its own Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void customerSeesMineWithTheAgentApplicationRow() {
        View mine = openMineTab("81234567", MineFragment.class, "张伟");
        // Customers are offered the agent application, and not the introductions row that agents
        // get.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_agent).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_my_introduce).getVisibility());
    }

    @Test
    public void agentSeesMineWithTheIntroductionsRow() {
        View mine = openMineTab("83456789", MineFragment.class, "王强");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_my_introduce).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_agent).getVisibility());
    }

    @Test
    public void commissionerSeesComMine() {
        openMineTab("82345678", ComMineFragment.class, "李娜");
    }

    @Test
    public void employerSeesEmployerMineWithItsReviewState() {
        View mine = openMineTab("84567890", EmployerMineFragment.class, "陈建国");
        assertEquals("84567890", ((TextView) mine.findViewById(R.id.tv_phone)).getText().toString());
        // One of the employer's two companies has passed review.
        MainLooper.idleUntil(() -> ((TextView) mine.findViewById(R.id.tv_state)).getText().length() > 0);
        // Concatenation gives the audited text, the digit 1 and the companies text, so exactly one
        // company has passed review.
        assertEquals(mine.getContext().getString(R.string.audited) + 1 + mine.getContext().getString(R.string.companies),
                ((TextView) mine.findViewById(R.id.tv_state)).getText().toString());
        // The role id is stored during login and shows which role the app took the account for.
        assertEquals(1, SPUtils.getInt("roleId", -1));
    }

    @Test
    public void intermediarySeesEmployerMine() {
        openMineTab("85678901", EmployerMineFragment.class, "林美玲");
        assertEquals(3, SPUtils.getInt("roleId", -1));
    }

    @Test
    public void olderWorkerSeesWorkerMineAndTheStatusIsStored() {
        View mine = openMineTab("86789012", WorkerMineFragment.class, "赵磊");
        MainLooper.idleUntil(() -> mine.getContext().getString(R.string.audit_pass).equals(((TextView) mine.findViewById(R.id.tv_state)).getText().toString()));
        // Audit status 1 is kept in shared preferences, where the job details screens read it
        // before allowing delivery.
        assertEquals(1, SPUtils.getInt("status", -1));
        // The stored user id must equal the one the backend holds for this mobile.
        assertEquals(TestBackend.start().account("86789012").get("userId").getAsInt(), SPUtils.getInt("userId", -1));
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsUploadedAndServedBack() throws Exception {
        View mine = openMineTab("84567890", EmployerMineFragment.class, "陈建国");
        WorkerMainActivity activity = (WorkerMainActivity) mine.getContext();
        // The same bytes are both handed to the app and compared after download, so any change in
        // upload or storage shows.
        byte[] picture = MeTab.png();
        mine.findViewById(R.id.img_head).performClick();
        // The second button of the picture popup picks from the album.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_button2).performClick();
        // The picked picture comes back as the result for the very intent the activity started, as
        // the album would return it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                Gallery.pick("head.png", picture));

        BackendServer server = TestBackend.start();
        // The server account gains an avatar field only once the upload has finished.
        MainLooper.idleUntil(() -> server.account("84567890").has("avatar"));
        try (InputStream in = new URL(server.account("84567890").get("avatar").getAsString()).openStream()) {
            ByteArrayOutputStream served = new ByteArrayOutputStream();
            // Reads one byte at a time until read returns -1 at the end of the stream.
            for (int b; (b = in.read()) >= 0; ) {
                served.write(b);
            }
            assertArrayEquals(picture, served.toByteArray());
        }
        // After a restart the user info brings it back.
        ImageView again = openMineTab("84567890", EmployerMineFragment.class, "陈建国").findViewById(R.id.img_head);
        MainLooper.idleUntil(() -> again.getDrawable() instanceof BitmapDrawable);
    }

    /** Logs in, opens the main screen as the login screen does, taps the Mine tab. */
    public static View openMineTab(String mobile, Class<? extends Fragment> expected, String name) {
        Intent main = TestBackend.logIn(mobile);
        WorkerMainActivity activity = Robolectric.buildActivity(WorkerMainActivity.class, main).setup().get();
        MainLooper.tap(activity, R.id.ll4);
        // The fragment appears asynchronously after the tap; it is looked up by the class-name tag
        // the main screen gives it.
        MainLooper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(expected.getName()) != null);
        Fragment mine = activity.getSupportFragmentManager().findFragmentByTag(expected.getName());
        // Being visible, not just added, shows the Mine tab is the one on screen.
        assertTrue(mine.isVisible());
        TextView tvName = mine.getView().findViewById(R.id.tv_name);
        // Waiting for the expected name shows that the user info has loaded into the tab before
        // its view is returned.
        MainLooper.idleUntil(() -> name.equals(tvName.getText().toString()));
        return mine.getView();
    }
}
