/*
 * Opens the procedures screen of the older worker's job and checks the grid of three steps and
 * what each one opens. Picture steps start the image preview from the first file. A document step
 * opens the list of its files, with resume, property and customer ids, and that list opens the
 * file viewer. An unfinished step opens nothing. Finally the test goes back to the Mine tab and
 * checks that opening the screen turned the procedures dot off while the delivered dot stays on.
 */
package com.example.service.worker_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.OlderWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;
import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

/** The procedures of the worker's job in hand: a grid whose done steps open their files. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresActivityTest {

    @Test
    public void showsTheProceduresAndOpensTheirFiles() {
        Activity screen = OlderWorker.open(R.id.ll_procedures, ProceduresActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The adapter is set only once the procedures arrive.
        MainLooper.idleUntil(() -> grid.getAdapter() != null);
        assertEquals("厨师", ((TextView) screen.findViewById(R.id.tv_job)).getText().toString());
        assertEquals(Arrays.asList("体检", "工作准证", "入职"), OlderWorker.texts(grid, R.id.tv_handle));
        BackendServer server = TestBackend.start();

        // Pictures only: the preview, from the first one.
        OlderWorker.row(grid, 0).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // File URLs are built on the server's base URL, so the comparison uses it rather than a
        // fixed host.
        assertEquals(server.baseUrl() + "files/medical-5005.png", ImagePreview.getInstance().getImageInfoList().get(0).getOriginUrl());
        // A document: the list of the procedure's files.
        OlderWorker.row(grid, 1).performClick();
        Intent files = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProceduresListActivity.class.getName(), files.getComponent().getClassName());
        // 5005 is the resume of the job in hand, the same id that appears in the file names.
        assertEquals(5005, files.getIntExtra("resumeId", -1));
        assertEquals(2, files.getIntExtra("propertyId", -1));
        // The expected customer id is read from the backend account, so the test does not depend
        // on which id it was given.
        assertEquals(TestBackend.start().account(OlderWorker.MOBILE).get("customerId").getAsInt(), files.getIntExtra("customerId", -1));
        Activity list = Robolectric.buildActivity(ProceduresListActivity.class, files).setup().get();
        RecyclerView documents = list.findViewById(R.id.recyclerView);
        // The wait needs one row actually laid out, because getChildAt below needs a view and not
        // only adapter data.
        MainLooper.idleUntil(() -> documents.getAdapter() != null && documents.getChildCount() == 1);
        documents.getChildAt(0).performClick();
        Intent document = shadowOf(list).getNextStartedActivity();
        assertEquals(FileDisplayActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/permit-5005.pdf", document.getStringExtra("path"));
        // Not done yet: nothing opens.
        OlderWorker.row(grid, 2).performClick();
        // getNextStartedActivity consumes each intent it returns, so null here means this tap
        // started nothing new.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Opening it read the procedures notice: back on the Mine tab its dot is off.
        View mine = OlderWorker.mineTab();
        // Waiting for this row to become visible shows the tab has loaded its answer, so the dot
        // checks read the updated state.
        MainLooper.idleUntil(() -> mine.findViewById(R.id.ll_introduction).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.red_spot2).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.red_spot_delivered).getVisibility());
    }
}
