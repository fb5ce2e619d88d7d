/*
 * Wraps one SQLite database with two tables: notes keyed by an autoincrement noteID and grouped by
 * section number, and study pages mapping a section number to a page number. The constructor opens
 * or creates the database and creates both tables if absent. Every other method uses that handle,
 * so construction comes first and close last. Rows come back either as inner Note_Row and
 * StudyPage_Row objects copied out of a Cursor, or as the raw Cursor. Every WHERE clause is built
 * by concatenating an int argument into the SQL.
 */
package CustomClass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class CustomDataBase 
{
    /**
     * Null when opening failed in the constructor; every method then throws NullPointerException
     * on first use.
     */
    private SQLiteDatabase db;
    
    private static final String databaseName = "CustomDataBase";
    
    private static final String note_TableName = "NoteTable";
    private static final String studyPage_TableName = "StudyPageTable";

            
    private static final String Note_CreateTable =
            "CREATE TABLE IF NOT EXISTS " +
            note_TableName +
            " " +
            "(noteID integer primary key autoincrement, " +
            "sectionNumber integer," + 
            "title1 text not null," + 
            "title2 text not null," + 
            "content text not null" +
            ");";

    /**
     * No primary key or unique constraint, so several rows can share a sectionNumber; select reads
     * the first, while update and delete affect all of them.
     */
    private static final String StudyPage_CreateTable =
            "CREATE TABLE IF NOT EXISTS " +
            studyPage_TableName +
            " " +
            "(sectionNumber integer, " +
            "pageNumber integer" +
            ");";
    
    public CustomDataBase(Context ctx) 
    { 
        // Any exception here, including one from table creation, leaves db null instead of
        // reaching the caller.
        try 
        { 
            db = ctx.openOrCreateDatabase(
                    databaseName, SQLiteDatabase.OPEN_READWRITE, null);
            db.execSQL(Note_CreateTable);
            db.execSQL(StudyPage_CreateTable);
        } 
        catch(Exception e) 
        { 
            db = null; 
        }
    }
    
    public void close() 
    { 
        db.close(); 
    }
        
    public void note_InsertRow(int sectionNumber, String title1, String title2, String content)
    {
        ContentValues initialValues = new ContentValues();

        initialValues.put("sectionNumber", sectionNumber);
        initialValues.put("title1", title1);
        initialValues.put("title2", title2);
        initialValues.put("content", content);

        // insert returns the new row id, or -1 on failure, without throwing; noteID is assigned by
        // SQLite.
        db.insert(note_TableName, null, initialValues);
    }
    
    public void studyPage_InsertRow(int sectionNumber, int pageNumber)
    {
        ContentValues initialValues = new ContentValues();

        initialValues.put("sectionNumber", sectionNumber);
        initialValues.put("pageNumber", pageNumber);

        db.insert(studyPage_TableName, null, initialValues);
    }
    
    public void note_DeleteRow(int noteID) 
    { 
            // The id is an int, so it needs no quoting in the WHERE clause; an unknown id deletes
            // nothing.
            db.delete(note_TableName, "noteID=" + noteID, null); 
    }
    
    public void studyPage_DeleteRow(int sectionNumber) 
    { 
            // Removes every study-page row for that section, since sectionNumber is not unique.
            db.delete(studyPage_TableName, "sectionNumber=" + sectionNumber, null); 
    }

    public List<Note_Row> not_FetchAllRows() 
    { 
        List<Note_Row> ret = new ArrayList<Note_Row>();
        try 
        {
            Cursor c =
                	db.query(note_TableName, new String[]{
                			"noteID", 
                			"sectionNumber",  
                			"title1",
                			"title2",
                			"content"
                			},
                			null, null, null, null, null);            		
            
	            // Rows are read by count; column indexes 0–4 follow the projection order above, so
	            // the two must change together.
	            int numRows = c.getCount();
	            c.moveToFirst();
            
	            for(int i = 0; i < numRows; ++i) 
	            {
	            	Note_Row row = new Note_Row();
	            	
	            	row.noteID = c.getInt(0);
	            	row.sectionNumber = c.getInt(1);
	            	row.title1 = c.getString(2);
	            	row.title2 = c.getString(3);
	            	row.content = c.getString(4);
	                
	            	ret.add(row);
	            	c.moveToNext();
	            }
	            c.close();
            }
            catch (SQLException e) 
            {
        
            }
        
            // An SQLException during the query or while reading yields an empty or partly filled
            // list instead of an error.
            return ret;
    }
    
    public List<StudyPage_Row> studyPage_FetchAllRows() 
    { 
        List<StudyPage_Row> ret = new ArrayList<StudyPage_Row>();
        try 
        {
            Cursor c =
                	db.query(studyPage_TableName, new String[]{
                			"sectionNumber", 
                			"pageNumber"
                			}, 
                			null, null, null, null, null);            		
            
	            // Indexes 0 and 1 match the two projected columns, in that order.
	            int numRows = c.getCount();
	            c.moveToFirst();
            
	            for(int i = 0; i < numRows; ++i) 
	            {
	            	StudyPage_Row row = new StudyPage_Row();
	            	
	            	row.sectionNumber = c.getInt(0);
	            	row.pageNumber = c.getInt(1);
	                
	            	ret.add(row);
	            	c.moveToNext();
	            }
	            c.close();
            }
            catch (SQLException e) 
            {
        
            }
        
            return ret;
    }
    
    public Note_Row[] note_SelectRows(int sectionNumber) 
    {
		Cursor c =
			db.query(note_TableName, new String[]{
					"noteID", 
        			"sectionNumber",  
        			"title1",
        			"title2",
        			"content"
					},
					"sectionNumber=" + sectionNumber,
					null, null, null, null, null);
        
        // Stays null when no note matches, so callers receive null rather than an empty array.
        Note_Row[] rows=null;
        
        int i=0;
        if (c.getCount()>0) 
        {
        	rows = new Note_Row[c.getCount()];
			c.moveToFirst();
			// The do-while is valid because a count above zero means moveToFirst lands on a row; i
			// fills the array in cursor order.
			do 
			{
            	Note_Row row = new Note_Row();
            	
            	row.noteID = c.getInt(0);
            	row.sectionNumber = c.getInt(1);
            	row.title1 = c.getString(2);
            	row.title2 = c.getString(3);
            	row.content = c.getString(4);
                
            	rows[i] = row;
                
                i++;
            } while (c.moveToNext());
        }
        
        c.close();
        return rows;
    }
    
    public StudyPage_Row studyPage_SelectRow(int sectionNumber) 
    {
    	StudyPage_Row row = new StudyPage_Row();

    	// The leading true requests SELECT DISTINCT, so identical rows collapse; differing page
    	// numbers for one section still give several rows, and only the first is read.
    	Cursor c =
	        db.query(true, studyPage_TableName, new String[]{
	        		"sectionNumber",
        			"pageNumber"
	        		},
	                "sectionNumber=" + sectionNumber, 
	                null,
	                null, null, null, null);
        
        if (c.getCount()>0) 
        {
            c.moveToFirst();
        	
        	row.sectionNumber = c.getInt(0);
        	row.pageNumber = c.getInt(1);
        } 
        else
        {
        	// Null signals that the section has no stored page.
        	row = null;
        }
        
        c.close();
        return row;
    }
    
    public void note_updateRow(int noteID, int sectionNumber, String title1, String title2, String content)
    {
        ContentValues args = new ContentValues();

        // Only the three text columns are rewritten; noteID picks the row and its sectionNumber
        // stays as stored.
        args.put("title1", title1);
        args.put("title2", title2);
        args.put("content", content);

        db.update(note_TableName, args, "noteID=" + noteID, null);
    }

    public void studyPage_updateRow(int sectionNumber, int pageNumber)
    {
        ContentValues args = new ContentValues();
        args.put("pageNumber", pageNumber);
        
        // If no row has this section, nothing is written; adding one takes studyPage_InsertRow.
        db.update(studyPage_TableName, args, "sectionNumber=" + sectionNumber, null);
    }

    public Cursor note_GetAllRows() 
    { 
        // The open Cursor goes to the caller, who must close it; null is returned when the query
        // throws SQLException.
        Cursor cursor = null;
        
        try 
        { 
            cursor = 
            	db.query(note_TableName, new String[] {
            			"noteID", 
            			"sectionNumber",  
            			"title1",
            			"title2",
            			"content"
            			},
            			null, null, null, null, null);
        } 
        catch (SQLException e) 
        {
        
        }
        
        return cursor;
    }
        
    public Cursor studyPage_GetAllRows() 
    { 
        Cursor cursor = null;
        
        try 
        { 
            cursor = 
            	db.query(studyPage_TableName, new String[] {
            			"sectionNumber", 
            			"pageNumber"
            			}, 
            			null, null, null, null, null);
        } 
        catch (SQLException e) 
        { 
        
        } 
        
        return cursor;
    }
    
    /**
     * Non-static inner classes: code outside CustomDataBase needs an instance to create one, as in
     * database.new Note_Row().
     */
    public class Note_Row
    {
    	public int noteID;
    	public int sectionNumber;
    	public String title1;
    	public String title2;
    	public String content;
    }
    
    public class StudyPage_Row
    {
    	public int sectionNumber;
    	public int pageNumber;
    }
}
