package com.sollavan.mcd.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class PlayListDao {
	private DBPlayListHelper dbHelper;

	public PlayListDao(Context context) {
		this.dbHelper = new DBPlayListHelper(context, "mcd3_playlist");
	}

	public void closeDB() {
		this.dbHelper.close();
	}

	/**
	 * Looks up the first playlist row for playUrl and returns null when there is none. Column 0 is
	 * skipped and columns 1 to 11 map in schema order. If the query throws, localCursor is null
	 * and the finally block throws.
	 */
	public HPlayListPageItemVo isHasInfors(String playUrl) {
		SQLiteDatabase localSQLiteDatabase = this.dbHelper
				.getReadableDatabase();
		HPlayListPageItemVo localHPlayListPageItemVo = null;
		Cursor localCursor = null;
		try {
			localCursor = localSQLiteDatabase
					.rawQuery(
							"select * from playlist_info where playUrl=?",
							new String[] { playUrl });

			if (localCursor.moveToFirst()) {
				localHPlayListPageItemVo = new HPlayListPageItemVo();
				localHPlayListPageItemVo.setPlayUrl(localCursor.getString(1));
				localHPlayListPageItemVo
						.setLeftPicUrl(localCursor.getString(2));
				localHPlayListPageItemVo
				.setTypePicUrl(localCursor.getString(3));
				localHPlayListPageItemVo.setTitle(localCursor.getString(4));
				localHPlayListPageItemVo.setContent(localCursor.getString(5));
				localHPlayListPageItemVo.setParama(localCursor.getString(6));
				localHPlayListPageItemVo.setParamb(localCursor.getString(7));
				localHPlayListPageItemVo.setState(localCursor.getString(8));
				localHPlayListPageItemVo
						.setContentid(localCursor.getString(9));
				localHPlayListPageItemVo.setTid(localCursor.getString(10));
				localHPlayListPageItemVo.setPid(localCursor.getString(11));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			localCursor.close();
		}
		return localHPlayListPageItemVo;
	}

	/**
	 * Mode 1 steps through the list in order by movePosition, mode 2 picks at random, and any
	 * other mode returns the first entry. The result is null only when the playlist is empty.
	 */
	public HPlayListPageItemVo getNextPlayInfo(String playUrl, int playMode,
			int movePosition) {
		ArrayList<HPlayListPageItemVo> playlist = getAll();
		HPlayListPageItemVo playInfo = null;
		if ((playlist == null) || (playlist.size() <= 0)) {
			return playInfo;
		}
		int realPosition = 0;
		int currentPosition = 0;
		int playListSize = playlist.size();
		switch (playMode) {
		case 1:
			// If playUrl is not in the list, currentPosition stays 0, so the first entry is played
			// whatever movePosition is.
			for (int i = 0; i < playListSize; i++) {
				if (playUrl.equals((playlist.get(i)).getPlayUrl())) {
					currentPosition = i + movePosition;
					break;
				}
			}
			// Wraps only by single steps. With 5 entries and the current one at index 4, +1 gives
			// 5 and wraps to 0; with the current one at 0, -1 gives -1 and wraps to 4. Any other
			// step is used unchecked and can fall outside the list.
			if (movePosition == 1){
				if (currentPosition < playListSize) {
					realPosition = currentPosition;
				} else {
					realPosition = 0;
				}
			}else if (movePosition == -1){
				if (currentPosition < 0) {
					realPosition = playListSize - 1;
				} else {
					realPosition = currentPosition;
				}
			}else{
				realPosition = currentPosition;
			}
			playInfo = playlist.get(realPosition);
			break;
		case 2:
			realPosition = new Random().nextInt(playListSize);
			playInfo = playlist.get(realPosition);
			break;
		default:
			// any other mode starts from the first entry
			playInfo = playlist.get(realPosition);
			break;
		}
		return playInfo;
	}

	public void saveInfos(ArrayList<HPlayListPageItemVo> newList) {
		StringBuffer localStringBuffer = new StringBuffer();
		localStringBuffer.append(" insert into playlist_info( ");
		localStringBuffer.append(" playUrl, ");
		localStringBuffer.append(" leftPicUrl,");
		localStringBuffer.append(" typePicUrl,");
		localStringBuffer.append(" title,");
		localStringBuffer.append(" content, ");
		localStringBuffer.append(" parama, ");
		localStringBuffer.append(" paramb, ");
		localStringBuffer.append(" state, ");
		localStringBuffer.append(" contentid, ");
		localStringBuffer.append(" tid, ");
		localStringBuffer.append(" pid ");
		localStringBuffer.append(" ) ");
		localStringBuffer.append(" values (?,?,?,?,?,?,?,?,?,?,? ) ");
		// Trims before inserting so that the table stays near 100 rows. For example, 95 stored and
		// 10 new gives deleteSize 5, so the first 5 rows returned by getAll are removed.
		// Duplicates in newList still count toward deleteSize even though they are skipped below.
		ArrayList<HPlayListPageItemVo> existingList = getAll();
		// keep at most 100 entries by dropping the oldest ones
		int deleteSize = existingList.size() + newList.size()-100;
		if ((existingList != null) && (deleteSize > 0)) {
			for (int i = 0; (i < deleteSize) && (i < existingList.size()); i++)
				delete((existingList.get(i)).getPlayUrl());
		}

		SQLiteDatabase localSQLiteDatabase = this.dbHelper
				.getWritableDatabase();
		Iterator<HPlayListPageItemVo> info = newList.iterator();
		while(info.hasNext()){
			HPlayListPageItemVo localHPlayListPageItemVo = info.next();
			// Skips entries whose playUrl is already stored, which keeps playUrl unique within the
			// table.
			if (isHasInfors(localHPlayListPageItemVo.getPlayUrl()) == null) {
				localSQLiteDatabase.execSQL(localStringBuffer.toString(),
						new Object[] { localHPlayListPageItemVo.getPlayUrl(),
								localHPlayListPageItemVo.getLeftPicUrl(), localHPlayListPageItemVo.getTypePicUrl(),
								localHPlayListPageItemVo.getTitle(),
								localHPlayListPageItemVo.getContent(),
								localHPlayListPageItemVo.getParama(),
								localHPlayListPageItemVo.getParamb(),
								localHPlayListPageItemVo.getState(),
								localHPlayListPageItemVo.getContentid(),
								localHPlayListPageItemVo.getTid(),
								localHPlayListPageItemVo.getPid() });
			}
		}
	}

	public HPlayListPageItemVo getInfos(String playUrl) {
		HPlayListPageItemVo playInfo = null;
		Cursor localCursor = this.dbHelper.getReadableDatabase().rawQuery(
				"select * from playlist_info where playUrl=?",
				new String[] { playUrl });

		if (localCursor.moveToFirst()) {
			playInfo = new HPlayListPageItemVo();
			playInfo.setPlayUrl(localCursor.getString(1));
			playInfo.setLeftPicUrl(localCursor.getString(2));
			playInfo.setTypePicUrl(localCursor.getString(3));
			playInfo.setTitle(localCursor.getString(4));
			playInfo.setContent(localCursor.getString(5));
			playInfo.setParama(localCursor.getString(6));
			playInfo.setParamb(localCursor.getString(7));
			playInfo.setState(localCursor.getString(8));
			playInfo.setContentid(localCursor.getString(9));
			playInfo.setTid(localCursor.getString(10));
			playInfo.setPid(localCursor.getString(11));
		}
		localCursor.close();
		return playInfo;
	}

	/**
	 * Sets the state for a single playUrl; failures are printed and swallowed.
	 */
	public void updataInfos(int state, String playUrl) {
		try {
			SQLiteDatabase localSQLiteDatabase = this.dbHelper
					.getReadableDatabase();
			localSQLiteDatabase.execSQL(
					"update playlist_info set state=? where playUrl=?",
					new Object[] { Integer.valueOf(state), playUrl });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Changes state in bulk, for example clearing a playing marker from every row.
	 */
	public void updataAll(int oldState, int newState) {
		try {
			this.dbHelper.getReadableDatabase()
					.execSQL(
							"update playlist_info set state=? where state=?",
							new Object[] { Integer.valueOf(newState),
									Integer.valueOf(oldState) });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void delete(String playUrl) {
		SQLiteDatabase localSQLiteDatabase = this.dbHelper
				.getReadableDatabase();
		localSQLiteDatabase.delete("playlist_info", "playUrl=?",
				new String[] { playUrl });
		localSQLiteDatabase.close();
	}

	/**
	 * Returns all rows in table order, which saveInfos treats as oldest first when trimming; an
	 * empty table gives an empty list.
	 */
	public ArrayList<HPlayListPageItemVo> getAll() {
		ArrayList<HPlayListPageItemVo> listplaylist = new ArrayList<HPlayListPageItemVo>();
		Cursor localCursor = this.dbHelper.getReadableDatabase().rawQuery(
				"select * from playlist_info", new String[0]);
		while (localCursor.moveToNext()) {
			HPlayListPageItemVo playInfo = new HPlayListPageItemVo();
			playInfo.setPlayUrl(localCursor.getString(1));
			playInfo.setLeftPicUrl(localCursor.getString(2));
			playInfo.setTypePicUrl(localCursor.getString(3));
			playInfo.setTitle(localCursor.getString(4));
			playInfo.setContent(localCursor.getString(5));
			playInfo.setParama(localCursor.getString(6));
			playInfo.setParamb(localCursor.getString(7));
			playInfo.setState(localCursor.getString(8));
			playInfo.setContentid(localCursor.getString(9));
			playInfo.setTid(localCursor.getString(10));
			playInfo.setPid(localCursor.getString(11));
			listplaylist.add(playInfo);
		}
		localCursor.close();
		return listplaylist;
	}
}
