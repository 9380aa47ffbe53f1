package com.sollavan.mcd.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sollavan.mcd.vo.client.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *
*   @desc:   程序下载任务数据库操作
*
*/
public class DownloadDao 
{
	private DBDownLoadHelper dbHelper;
	public static final String WRITE_LOCK = "write_lock";

	public DownloadDao(Context context)
	{
		dbHelper = new DBDownLoadHelper(context, "mcd3_download");
	}

	public void closeDB()
	{
		dbHelper.close();
	}

	public DownloadInfo isHasInfors(String urlstr)
	{
		// The lock is the string literal "WRITE_LOCK" (not the constant's value "write_lock").
		// Every method that synchronizes on this literal shares one interned monitor, so their
		// database access is serialized with one another across all DownloadDao instances.
		synchronized ("WRITE_LOCK")
		{
			DownloadInfo downloadInfo = null;
			Cursor cursor = null;
			try {
				// Only the first row for the url is used, so a url is treated as the key of one
				// download. Column 0 is skipped and columns 1 to 20 map in schema order.
				cursor = dbHelper.getReadableDatabase().rawQuery("select * from download_info where url=?", new String[]{urlstr});
				if (cursor.moveToFirst())
				{
					downloadInfo = new DownloadInfo();
					downloadInfo.setStartPos(cursor.getInt(1));
					downloadInfo.setEndPos(cursor.getInt(2));
					downloadInfo.setCompeleteSize(cursor.getInt(3));
					downloadInfo.setUrl(cursor.getString(4));
					downloadInfo.setState(cursor.getInt(5));
					downloadInfo.setPicName(cursor.getString(6));
					downloadInfo.setTitle(cursor.getString(7));
					downloadInfo.setSubTitle(cursor.getString(8));
					downloadInfo.setContent(cursor.getString(9));
					downloadInfo.setDataname(cursor.getString(10));
					downloadInfo.setType(cursor.getInt(11));
					downloadInfo.setMtid(cursor.getString(12));
					downloadInfo.setMpid(cursor.getString(13));
					downloadInfo.setVtid(cursor.getString(14));
					downloadInfo.setVpid(cursor.getString(15));
					downloadInfo.setCtid(cursor.getString(16));
					downloadInfo.setCpid(cursor.getString(17));
					downloadInfo.setRtid(cursor.getString(18));
					downloadInfo.setRpid(cursor.getString(19));
					downloadInfo.setFirstId(cursor.getString(20));
				}
			} catch (Exception localException) {
				localException.printStackTrace();
			}finally{
				if (cursor != null)
					cursor.close();
			}
			return downloadInfo;
		}
	}

	/**
	 * Inserts without checking for an existing url, so callers are expected to check with
	 * isHasInfors or getInfos first; a second insert would create a row that the first-row lookups
	 * never return.
	 */
	public void saveInfos(DownloadInfo downloadInfo)
	{
		synchronized ("WRITE_LOCK") {
			// The twenty placeholders line up one to one with the column list; reordering either
			// side shifts values into the wrong columns without any error.
			dbHelper.getWritableDatabase().execSQL("insert into download_info(start_pos,end_pos,compelete_size,url,state,picName,title,subtitle,content,dataname,type,mtid,mpid,vtid,vpid,ctid,cpid,rtid,rpid,firstid) values (?,?,?,?,?,  ?,?,?,?,?, ?,?,?,?,?,  ?,?,?,?,? )", new Object[] { Integer.valueOf(downloadInfo.getStartPos()), Integer.valueOf(downloadInfo.getEndPos()), Integer.valueOf(downloadInfo.getCompeleteSize()), downloadInfo.getUrl(), Integer.valueOf(downloadInfo.getState()), downloadInfo.getPicName(), downloadInfo.getTitle(), downloadInfo.getSubTitle(), downloadInfo.getContent(), downloadInfo.getDataname(), Integer.valueOf(downloadInfo.getType()), downloadInfo.getMtid(), downloadInfo.getMpid(), downloadInfo.getVtid(), downloadInfo.getVpid(), downloadInfo.getCtid(), downloadInfo.getCpid(), downloadInfo.getRtid(), downloadInfo.getRpid(), downloadInfo.getFirstId() });
		}
	}

	/**
	 * Same lookup as isHasInfors but without the catch, so query errors reach the caller. Returns
	 * null when the url has no row.
	 */
	public DownloadInfo getInfos(String urlstr) {
		synchronized ("WRITE_LOCK")
		{
			DownloadInfo downloadInfo = null;
			Cursor localCursor = dbHelper.getReadableDatabase().rawQuery("select * from download_info where url=?", new String[]{urlstr});
			if (localCursor.moveToFirst()) {
				downloadInfo = new DownloadInfo();
				downloadInfo.setStartPos(localCursor.getInt(1));
				downloadInfo.setEndPos(localCursor.getInt(2));
				downloadInfo.setCompeleteSize(localCursor.getInt(3));
				downloadInfo.setUrl(localCursor.getString(4));
				downloadInfo.setState(localCursor.getInt(5));
				downloadInfo.setPicName(localCursor.getString(6));
				downloadInfo.setTitle(localCursor.getString(7));
				downloadInfo.setSubTitle(localCursor.getString(8));
				downloadInfo.setContent(localCursor.getString(9));
				downloadInfo.setDataname(localCursor.getString(10));
				downloadInfo.setType(localCursor.getInt(11));
				downloadInfo.setMtid(localCursor.getString(12));
				downloadInfo.setMpid(localCursor.getString(13));
				downloadInfo.setVtid(localCursor.getString(14));
				downloadInfo.setVpid(localCursor.getString(15));
				downloadInfo.setCtid(localCursor.getString(16));
				downloadInfo.setCpid(localCursor.getString(17));
				downloadInfo.setRtid(localCursor.getString(18));
				downloadInfo.setRpid(localCursor.getString(19));
				downloadInfo.setFirstId(localCursor.getString(20));
			}
			localCursor.close();
			return downloadInfo;
		}
	}

	/**
	 * Only compelete_size changes; start and end positions keep their stored values. Failures are
	 * printed and swallowed.
	 */
	public void updataInfos(int completeSize, String urlstr)
	{
		synchronized ("WRITE_LOCK") {
			try {
				dbHelper.getReadableDatabase().execSQL("update download_info set compelete_size=? where url=?", new Object[] { Integer.valueOf(completeSize), urlstr });
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	}

	/**
	 * The size argument is written to end_pos together with the new state, in one statement for
	 * the url.
	 */
	public void updataStateAndSize(int state, int size, String urlstr)
	{
		synchronized ("WRITE_LOCK") {
			try {
				dbHelper.getReadableDatabase().execSQL("update download_info set end_pos=?, state=? where url=?", new Object[] { Integer.valueOf(size), Integer.valueOf(state), urlstr });
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	}

	/**
	 * Moves every row in oldState to newState, for example resetting all interrupted downloads at
	 * once. States are bound as strings here while other methods store ints; SQLite column
	 * affinity decides whether they compare equal.
	 */
	public void initState(String oldState, String newState){
		synchronized ("WRITE_LOCK") {
			try {
				dbHelper.getReadableDatabase().execSQL("update download_info set state=? where state=?", new Object[] { newState, oldState });
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	}

	public void initStateByUrl(String state, String urlstr){
		synchronized ("WRITE_LOCK") {
			try {
				dbHelper.getReadableDatabase().execSQL("update download_info set state=? where url=?", new Object[] { state, urlstr });
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	}

	/**
	 * Runs under the shared lock and closes the database afterwards; the next call reopens it.
	 */
	public void delete(String urlstr){
		synchronized ("WRITE_LOCK") {
			SQLiteDatabase localSQLiteDatabase = dbHelper.getReadableDatabase();
			localSQLiteDatabase.delete("download_info", "url=?", new String[]{urlstr});
			localSQLiteDatabase.close();
		}
	}

	public List<DownloadInfo> getAll(String type) {
		synchronized ("WRITE_LOCK") {
			ArrayList<DownloadInfo> localArrayList = new ArrayList();
			Cursor localCursor = this.dbHelper.getReadableDatabase().rawQuery("select * from download_info where type=?", new String[] { type });
			while (localCursor.moveToNext()) {
				DownloadInfo downloadInfo = new DownloadInfo();
				downloadInfo.setStartPos(localCursor.getInt(1));
				downloadInfo.setEndPos(localCursor.getInt(2));
				downloadInfo.setCompeleteSize(localCursor.getInt(3));
				downloadInfo.setUrl(localCursor.getString(4));
				downloadInfo.setState(localCursor.getInt(5));
				downloadInfo.setPicName(localCursor.getString(6));
				downloadInfo.setTitle(localCursor.getString(7));
				downloadInfo.setSubTitle(localCursor.getString(8));
				downloadInfo.setContent(localCursor.getString(9));
				downloadInfo.setDataname(localCursor.getString(10));
				downloadInfo.setType(localCursor.getInt(11));
				downloadInfo.setMtid(localCursor.getString(12));
				downloadInfo.setMpid(localCursor.getString(13));
				downloadInfo.setVtid(localCursor.getString(14));
				downloadInfo.setVpid(localCursor.getString(15));
				downloadInfo.setCtid(localCursor.getString(16));
				downloadInfo.setCpid(localCursor.getString(17));
				downloadInfo.setRtid(localCursor.getString(18));
				downloadInfo.setRpid(localCursor.getString(19));
				downloadInfo.setFirstId(localCursor.getString(20));
				localArrayList.add(downloadInfo);
			}
			localCursor.close();
			return localArrayList;
		}
	}

	/**
	 * Returns at most one unfinished download: rows with state other than 1, taking the highest
	 * state first because of limit 0,1. The result is an empty list when everything has state 1.
	 */
	public List<DownloadInfo> getAllnoFinish() {
		synchronized ("WRITE_LOCK") {
			ArrayList<DownloadInfo> localArrayList = new ArrayList();
			Cursor localCursor = this.dbHelper.getReadableDatabase().rawQuery("select * from download_info where state <> 1 order by state desc limit 0,1", null);
			while (localCursor.moveToNext()) {
				DownloadInfo downloadInfo = new DownloadInfo();
				downloadInfo.setStartPos(localCursor.getInt(1));
				downloadInfo.setEndPos(localCursor.getInt(2));
				downloadInfo.setCompeleteSize(localCursor.getInt(3));
				downloadInfo.setUrl(localCursor.getString(4));
				downloadInfo.setState(localCursor.getInt(5));
				downloadInfo.setPicName(localCursor.getString(6));
				downloadInfo.setTitle(localCursor.getString(7));
				downloadInfo.setSubTitle(localCursor.getString(8));
				downloadInfo.setContent(localCursor.getString(9));
				downloadInfo.setDataname(localCursor.getString(10));
				downloadInfo.setType(localCursor.getInt(11));
				downloadInfo.setMtid(localCursor.getString(12));
				downloadInfo.setMpid(localCursor.getString(13));
				downloadInfo.setVtid(localCursor.getString(14));
				downloadInfo.setVpid(localCursor.getString(15));
				downloadInfo.setCtid(localCursor.getString(16));
				downloadInfo.setCpid(localCursor.getString(17));
				downloadInfo.setRtid(localCursor.getString(18));
				downloadInfo.setRpid(localCursor.getString(19));
				downloadInfo.setFirstId(localCursor.getString(20));
				localArrayList.add(downloadInfo);
			}
			localCursor.close();
			return localArrayList;
		}
	}
}
