package com.sollavan.mcd.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;

import java.util.ArrayList;

public class CollectionDao 
{
	private DBCollectionHelper dbHelper;
	public CollectionDao(Context context)
	{
		dbHelper = new DBCollectionHelper(context, "collectiondb");
	}
	public void closeDB()
	{
		this.dbHelper.close();
	}
	/**
	 * Returns true when at least one row matches both type and contentid; the loop body runs at
	 * most once because of the break. Any query failure is printed and reported as false.
	 */
	public boolean isHasInfors(String contentId, String type)
	{
		boolean flag = false;
		SQLiteDatabase localSQLiteDatabase = this.dbHelper.getReadableDatabase();
		try
		{
			Cursor cursor = localSQLiteDatabase.rawQuery("select * from all_collection where type=? and contentid=?", new String[] { type, contentId });
			while(cursor.moveToFirst())
			{
				flag = true;
				break;
			}
			cursor.close();
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return flag;
	}
	public String saveInfos(HCollectionPageItemVo hCollectionPageItemVo)
	{
		String str;
		SQLiteDatabase localSQLiteDatabase = this.dbHelper.getWritableDatabase();
		// The duplicate check runs on the pair (contentId, type), so the same content may be saved
		// once per type. When it already exists the method returns before the insert and leaves
		// the writable database open.
		if(isHasInfors(hCollectionPageItemVo.getContentId(), hCollectionPageItemVo.getType()))
		{
			str = "您已经收藏过";
			return str;
		}else
		{
			// Column order in the insert must match the getter order in the argument array; getAll
			// reads the row back by position, so _id is column 0 and tid through tempb are columns
			// 1 to 10.
			localSQLiteDatabase.execSQL("insert into all_collection(tid, pid, contentId, type, title, subTitle, leftPicUrl, shareUrl, tempa, tempb )values (?,?,?,?,?, ?,?,?,?,? )", new Object[] { hCollectionPageItemVo.getTid(), hCollectionPageItemVo.getPid(), hCollectionPageItemVo.getContentId(), hCollectionPageItemVo.getType(), hCollectionPageItemVo.getTitle(), hCollectionPageItemVo.getSubTitle(), hCollectionPageItemVo.getLeftPicUrl(), hCollectionPageItemVo.getShareUrl(), hCollectionPageItemVo.getTempa(), hCollectionPageItemVo.getTempb()});
			localSQLiteDatabase.close();
			// Callers receive one of two fixed messages, already-saved or saved, and can tell the
			// outcome only by which string comes back.
			str = "收藏成功";
		}
		return str;
	}
	/**
	 * Deletes by the _id column, so the argument is the row key from getAll, not the contentId.
	 */
	public void delete(String id)
	{
		SQLiteDatabase localSQLiteDatabase = this.dbHelper.getReadableDatabase();
		localSQLiteDatabase.delete("all_collection", "_id=?", new String[] { id });
		localSQLiteDatabase.close();
	}
	/**
	 * Returns every saved item, in whatever order SQLite yields the rows; an empty table gives an
	 * empty list, never null.
	 */
	public ArrayList<HCollectionPageItemVo> getAll()
	{
		ArrayList<HCollectionPageItemVo> localArrayList = new ArrayList();
		Cursor localCursor = this.dbHelper.getReadableDatabase().rawQuery("select * from all_collection", new String[0]);
		while(localCursor.moveToNext())
		{
			HCollectionPageItemVo hCollectionPageItemVo = new HCollectionPageItemVo();
			hCollectionPageItemVo.set_id(localCursor.getInt(0));
			hCollectionPageItemVo.setTid(localCursor.getString(1));
			hCollectionPageItemVo.setPid(localCursor.getString(2));
			hCollectionPageItemVo.setContentId(localCursor.getString(3));
			hCollectionPageItemVo.setType(localCursor.getString(4));
			hCollectionPageItemVo.setTitle(localCursor.getString(5));
			hCollectionPageItemVo.setSubTitle(localCursor.getString(6));
			hCollectionPageItemVo.setLeftPicUrl(localCursor.getString(7));
			hCollectionPageItemVo.setShareUrl(localCursor.getString(8));
			hCollectionPageItemVo.setTempa(localCursor.getString(9));
			hCollectionPageItemVo.setTempb(localCursor.getString(10));
			localArrayList.add(hCollectionPageItemVo);
		}
		localCursor.close();
		return localArrayList;
	}
	/**
	 * Same mapping as getAll() but limited to one type, and it also closes the database after
	 * reading.
	 */
	public ArrayList<HCollectionPageItemVo> getAll(String type)
	{
		ArrayList<HCollectionPageItemVo> localArrayList;
		SQLiteDatabase localSQLiteDatabase = this.dbHelper.getReadableDatabase();
		Cursor localCursor = localSQLiteDatabase.rawQuery("select * from all_collection where type=?", new String[] { type });
		localArrayList = new ArrayList();
		while (localCursor.moveToNext()) {
			HCollectionPageItemVo localHCollectionPageItemVo = new HCollectionPageItemVo();
			localHCollectionPageItemVo.set_id(localCursor.getInt(0));
			localHCollectionPageItemVo.setTid(localCursor.getString(1));
			localHCollectionPageItemVo.setPid(localCursor.getString(2));
			localHCollectionPageItemVo.setContentId(localCursor.getString(3));
			localHCollectionPageItemVo.setType(localCursor.getString(4));
			localHCollectionPageItemVo.setTitle(localCursor.getString(5));
			localHCollectionPageItemVo.setSubTitle(localCursor.getString(6));
			localHCollectionPageItemVo.setLeftPicUrl(localCursor.getString(7));
			localHCollectionPageItemVo.setShareUrl(localCursor.getString(8));
			localHCollectionPageItemVo.setTempa(localCursor.getString(9));
			localHCollectionPageItemVo.setTempb(localCursor.getString(10));
			localArrayList.add(localHCollectionPageItemVo);
		}
		localCursor.close();
		localSQLiteDatabase.close();
		return localArrayList;
	}

}
