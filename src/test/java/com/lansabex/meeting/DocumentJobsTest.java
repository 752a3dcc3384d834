/*
 * Tests documents in a meeting with a conference engine built new for each test (super(true)), so
 * no web server runs. Each test enters a room through joinRoom, then hosts single screens in plain
 * FragmentActivity instances and drives ContentsManager and DiagramManager directly. idle flushes
 * the main looper after each call, so the engine's replies land before the assertions. agendaPdf
 * writes the two-page file that the upload, page count and page-size checks all rest on. strokes
 * clears nothing itself; callers clear a page locally first, so its count shows only what the
 * engine sends back.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.ContentVerticalViewPager;
import com.synono.doc.vcmsg.model.ChangeContents;
import com.synono.doc.vcmsg.model.DrawPoint;
import com.synono.doc.vcmsg.model.Member;

import engine.ConferenceEngine;
import unnamed.ConferenceDialog;
import unnamed.ContentScreenFragment;
import unnamed.ContentUploadUtil;
import unnamed.ContentsManager;
import unnamed.DiagramManager;
import unnamed.DocumentState;
import unnamed.FreehandDrawing;
import unnamed.PdfDocument;
import unnamed.ScreenShareFragment;

/**
 * The document jobs against the conference-engine stand-in. MeetingActivity, DocumentFragment
 * and SeparateDocFragment stop on this host (README: getSystemService(<hidden token>) answers null in
 * DrawingToolWidget and DocNavigateView), so the tests show the screens that open in a plain host and
 * drive ContentsManager and DiagramManager as the others do.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest extends JobsTest {
    /**
     * The member whose share the share test announces; it must equal both the key in room.members
     * and the id given to engine.board.share.
     */
    private static final String SHARER = "jiwoo.lee@lansabex.example";

    public DocumentJobsTest() {
        // true makes JobsTest create a new engine and skip starting the web server before each
        // test.
        super(true);
    }

    /** Into a meeting as the entrance answer leads there (MeetingJobsTest). */
    private void enter(int roomNo) throws Exception {
        joinRoom(runner.launch(), roomNo, "Design review");
    }

    /** A meeting screen in a plain host activity. */
    private FragmentActivity host(Fragment screen) {
        // setup takes the host through create, start and resume, so commitNow below brings the
        // added fragment straight to resumed.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Lets the work the fragment posts while creating run before callers read its views.
        idle();
        return host;
    }

    /** A PDF of two pages, its objects in a compressed object stream, as PDF 1.5 writers put them. */
    private File agendaPdf() throws Exception {
        // Written as a real file in the app's cache directory, so it can be handed over both as a
        // path and as a file uri.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "agenda.pdf");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Declares an object stream of 4 objects whose data starts at byte 20 of the decompressed
        // stream, filtered with Flate, the zlib format DeflaterOutputStream writes.
        bytes.write("%PDF-1.5\n1 0 obj<</Type/ObjStm/N 4/First 20/Filter/FlateDecode>>stream\n".getBytes(StandardCharsets.ISO_8859_1));
        DeflaterOutputStream packed = new DeflaterOutputStream(bytes);
        // The first 20 characters pair object numbers with offsets counted from First: object 2 at
        // 0, 3 at 30, 4 at 94, 5 at 122. For example, the catalog line plus its newline is 30
        // characters, so object 3 starts at 30. Object 5 replaces the inherited 595 by 842 box
        // with 842 by 595, the width the test later reads.
        packed.write(("2 0 3 30 4 94 5 122\n<</Type/Catalog/Pages 3 0 R>>\n<</Type/Pages/Kids[4 0 R 5 0 R]/Count 2/MediaBox[0 0 595 842]>>\n"
                + "<</Type/Page/Parent 3 0 R>>\n<</Type/Page/Parent 3 0 R/MediaBox[0 0 842 595]>>\n").getBytes(StandardCharsets.ISO_8859_1));
        // finish writes the remaining compressed bytes without closing the ByteArrayOutputStream,
        // so the end of the stream can still be appended to it.
        packed.finish();
        // No cross-reference table or trailer dictionary is written; the file holds only these
        // bytes.
        bytes.write("\nendstream\nendobj\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        Files.write(pdf.toPath(), bytes.toByteArray());
        return pdf;
    }

    private int strokes(DiagramManager page) {
        // Asks the engine for page two of doc1 and idles so the reply has been added to the page
        // before counting.
        ContentsManager.getInstance().requestGetDrawData("doc1", 2);
        idle();
        return page.getDiagramCount();
    }

    /**
     * A PDF of two pages picked from the files (ContentUploadUtil) goes up through the engine and
     * comes back as a document of two pages, listed in the document list (ContentScreenFragment) and
     * paged in the document pager; the page reaches the room; a stroke drawn on page two is kept when
     * paging away and back and at the engine, and erase all clears it.
     */
    @Test
    public void uploadedPdfHasTwoPagesAndKeepsItsDrawing() throws Exception {
        enter(41001);
        File pdf = agendaPdf();
        // This call stands for the picked file's upload; idle lets the engine's answer arrive,
        // after which the content exists under the id doc1.
        assertEquals(-1, ContentUploadUtil.validatePath(pdf.getPath()));
        idle();
        ContentsManager contents = ContentsManager.getInstance();
        FragmentActivity docs = host(new ContentScreenFragment());
        RecyclerView list = docs.findViewById(R.id.lv_contents_list);
        assertEquals("agenda.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title_status)).getText().toString());
        // the add button's sheet (over the meeting screen, which stops on this host: README): its file
        // row opens the file picker whose pick the upload above stands for
        BaseCompatActivity.currentActivity = new WeakReference<>(Robolectric.buildActivity(MeetingActivity.class).get());
        docs.findViewById(R.id.btn_add_contents).performClick();
        idle();
        assertEquals(text(R.string.st_files_in_device), ((TextView) ConferenceDialog.getInstance().bottomSheet.findViewById(R.id.tv_title)).getText().toString());
        ConferenceDialog.getInstance().bottomSheet.findViewById(R.id.iv_icon).performClick();
        // The file row starts the picker for a result; the assertion pins the request code it is
        // started with.
        assertEquals(10000, shadowOf(BaseCompatActivity.getCurrent()).getNextStartedActivityForResult().requestCode);
        // The two pages match the /Count and the two Kids of the PDF's page tree.
        assertEquals(2, contents.findContent("doc1").getTotalPages());
        PdfDocument doc = contents.getPdfDoc("doc1");
        assertEquals(2, doc.pageCount);
        // openPage2 takes a zero-based page here: index 1 is the second page, whose own MediaBox
        // makes it 842 wide rather than 595.
        assertEquals(842f, doc.openPage2(1, 0).getWidth(), 0f);

        FragmentActivity pages = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentVerticalViewPager pager = new ContentVerticalViewPager(pages);
        // The pager is attached as the activity's content before it gets its document, then idled
        // so its pages exist before getPageCount.
        pages.setContentView(pager);
        pager.setContentInfo(contents.findContent("doc1"));
        idle();
        assertEquals(2, pager.getPageCount());
        // Page numbers are one-based here: goToPage(2) shows the second page, and getPageNumber
        // reports 2.
        pager.goToPage(2);
        idle();
        assertEquals(2, pager.getPageNumber());
        // the presenter's page goes to the room as DocumentFragment sends it
        DocumentState state = contents.getCurrentDocState();
        // The current document state is set to doc1 at the pager's page, and the layout built from
        // it is sent, so the engine's board records page 2 in its first partition.
        state.setDocumentUrl("doc1");
        state.setPageNo(pager.getPageNumber());
        ChangeContents change = new ChangeContents();
        change.setLayoutData(contents.buildLayoutData(1));
        contents.requestChangeContents(change);
        idle();
        assertEquals(2, engine.board.layout.getLayoutData().getPartitionList().get(0).getPageNo());

        // a stroke as DrawingView hands it to the page's DiagramManager
        DiagramManager page = contents.findDiagramManager("doc1", 2);
        // createObjId gives the stroke a fresh id on this page; its two points are a default
        // DrawPoint and one at (120, 80).
        FreehandDrawing stroke = FreehandDrawing.fromValues(USER, page.createObjId(), 0xff0000);
        DrawPoint from = new DrawPoint(), to = new DrawPoint();
        to.setX(120);
        to.setY(80);
        stroke.addPoints(Arrays.asList(from, to));
        // add keeps the stroke in the page locally, and sendDrawData sends it to the engine; the
        // local count and the refetch below each depend on one of them.
        page.add(stroke);
        page.sendDrawData(stroke);
        // Paging away and back must leave the same DiagramManager holding its stroke; the page
        // object is kept from before and checked again.
        pager.goToPage(1);
        idle();
        pager.goToPage(2);
        idle();
        assertEquals(1, page.getDiagramCount());
        // Clearing only locally and then refetching shows the engine holds exactly one stroke,
        // with its second point's x still 120.
        page.clearAll();
        assertEquals(1, strokes(page));
        assertEquals(120f, page.diagramList.get(0).getPoints().get(1).getX(), 0f);
        // undone and redone, it comes back from the engine once
        page.undo();
        page.redo();
        idle();
        // Cleared again, the refetch still gives one stroke, so undo and redo did not leave a
        // duplicate at the engine.
        page.clearAll();
        assertEquals(1, strokes(page));
        // Erase all goes through the engine, so the following refetch brings back nothing.
        contents.requestEraseAllDrawData("doc1", 2, "");
        idle();
        assertEquals(0, strokes(page));
    }

    /** One file picked in the files app comes back as a uri, not a path, and uploads all the same. */
    @Test
    public void oneFilePickedInTheFilesAppUploads() throws Exception {
        enter(41001);
        // A file uri, as the files app returns a pick, in place of a path.
        Uri picked = Uri.fromFile(agendaPdf());
        // handleActivityResult is called directly with a result of OK and the uri as the intent's
        // data; the upload then ends as it does from a path, under doc1.
        ContentUploadUtil.handleActivityResult(Robolectric.buildActivity(FragmentActivity.class).setup().get(), 13000, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        assertEquals(2, ContentsManager.getInstance().findContent("doc1").getTotalPages());
    }

    /**
     * A member's share, announced by the engine, opens in the share screen (ScreenShareFragment,
     * here in a plain host: the meeting's pager stops on this host), whose renderer gets its surface
     * from the engine; the share's stop ends the share state.
     */
    @Test
    public void sharedScreenShowsUntilItStops() throws Exception {
        ConferenceEngine.Room room = new ConferenceEngine.Room(41002, "Design review");
        // The sharer is put into room 41002 before entering, so it is already a member when the
        // share is announced; its fields are set directly on the Member.
        Member sharer = new Member();
        sharer.userId = SHARER;
        sharer.status = 1;
        sharer.startTime = sharer.endTime = "";
        room.members.put(SHARER, sharer);
        engine.rooms.put(41002, room);
        enter(41002);
        // Announces the share start; idle delivers it so the share state is set before the
        // fragment is created.
        engine.board.share(SHARER, true);
        idle();
        ScreenShareFragment screen = new ScreenShareFragment();
        host(screen);
        // The fragment takes the sharer's id from the share state when it is created, and its
        // texture view is shown.
        assertEquals(SHARER, screen.userId);
        assertTrue(screen.textureView.isShown());
        // Status 1 while sharing, and 0 once the stop announcement has been delivered.
        assertEquals(1, ContentsManager.getInstance().getScreenShareInfo().getScreenSharingStatus());
        engine.board.share(SHARER, false);
        idle();
        assertEquals(0, ContentsManager.getInstance().getScreenShareInfo().getScreenSharingStatus());
    }
}
