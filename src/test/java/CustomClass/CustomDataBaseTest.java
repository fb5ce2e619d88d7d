/*
 * Tests the note and last-read-page tables through the CustomDataBase that MainActivity_Grid's
 * first onCreate stores in CommonVariable.db. Each table is inserted, selected by section,
 * updated, deleted and fetched whole.
 */
package CustomClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomDataBaseTest {

	private CustomDataBase db;

	@Before
	public void startApp() {
		AppTestSupport.startApp();
		db = CommonVariable.db;
	}

	/**
	 * Closes the cursor after counting so that no open cursor outlives the call.
	 */
	private static int count(Cursor cursor) {
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Test
	public void notesAreInsertedSelectedUpdatedAndDeleted() {
		db.note_InsertRow(1, "عنوان", "فصل", "یادداشت");
		db.note_InsertRow(1, "title", "part", "note");
		db.note_InsertRow(2, "other", "part", "text");
		// Rows for a section come back in insertion order, so rows[0] is the Persian note. A
		// section with no notes gives null, not an empty array.
		CustomDataBase.Note_Row[] rows = db.note_SelectRows(1);
		assertEquals(2, rows.length);
		assertEquals(1, rows[0].sectionNumber);
		assertEquals("عنوان", rows[0].title1);
		assertEquals("فصل", rows[0].title2);
		assertEquals("یادداشت", rows[0].content);
		assertNull(db.note_SelectRows(3));

		// Updating by noteID keeps the row's place, so index 1 now reads the new values.
		db.note_updateRow(rows[1].noteID, 1, "new title", "new part", "new note");
		CustomDataBase.Note_Row updated = db.note_SelectRows(1)[1];
		assertEquals("new title", updated.title1);
		assertEquals("new part", updated.title2);
		assertEquals("new note", updated.content);

		db.note_DeleteRow(rows[0].noteID);
		// After the first note is deleted, the updated section-1 note and the section-2 note
		// remain, with the updated one first.
		List<CustomDataBase.Note_Row> all = db.not_FetchAllRows();
		assertEquals(2, all.size());
		assertEquals(rows[1].noteID, all.get(0).noteID);
		assertEquals(2, count(db.note_GetAllRows()));
	}

	@Test
	public void lastReadPagesAreInsertedSelectedUpdatedAndDeleted() {
		db.studyPage_InsertRow(1, 10);
		db.studyPage_InsertRow(2, 20);
		assertEquals(10, db.studyPage_SelectRow(1).pageNumber);
		assertNull(db.studyPage_SelectRow(3));
		// Last-read pages are keyed by section, so section 1 moves from page 10 to 15 and section
		// 2 is unaffected.
		db.studyPage_updateRow(1, 15);
		assertEquals(15, db.studyPage_SelectRow(1).pageNumber);
		db.studyPage_DeleteRow(2);
		assertNull(db.studyPage_SelectRow(2));
		List<CustomDataBase.StudyPage_Row> all = db.studyPage_FetchAllRows();
		assertEquals(1, all.size());
		assertEquals(1, all.get(0).sectionNumber);
		assertEquals(15, all.get(0).pageNumber);
		assertEquals(1, count(db.studyPage_GetAllRows()));
	}
}
