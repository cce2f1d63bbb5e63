/*
 * Runs a prepared Room query for applications and turns each row into an ApplicationWithUsers that
 * pairs an ApplicationEntity with its users. All work happens inside one database transaction, in
 * two passes over the same cursor. The first pass collects every distinct app_id into a map of
 * empty lists and hands that map to dao.fillUsers. The second pass builds each entity and attaches
 * the list stored under its id. The query object is released back to Room when this callable is
 * finalized.
 */
package app.commands;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.ArrayMap;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.model.relations.ApplicationWithUsers;
import app.model.relations.UserWithTickets;
import ticket.model.RatingSettings;

import com.zenviren.pyrusservicedesk.sdk.Converter;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApplicationListQuery implements Callable<List<ApplicationWithUsers>> {
  /**
   * Prepared statement owned by this callable; call() runs it and finalize releases it.
   */
  public final RoomSQLiteQuery query;

  /**
   * Supplies the database for the transaction and cursor, and the fillUsers lookup for the user
   * relation.
   */
  public final SdDao dao;

  public ApplicationListQuery(SdDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // RoomSQLiteQuery.release hands the statement object back to Room's shared pool, so nothing
    // may run it after this point.
    query.release();
  }

  @NonNull
  @Override
  public List<ApplicationWithUsers> call() {
    // begin transaction
    dao.getDatabase().beginTransaction();
    try {
      // The true flag lets DBUtil copy the result, and the rows here are walked twice.
      // TicketListQuery reads its rows only once and passes false.
      final Cursor _cursor = DBUtil.query(dao.getDatabase(), query, true);
      try {
        // Each lookup throws IllegalArgumentException when the query does not return that column,
        // so the SELECT must keep these column names.
        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
        final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
        final int _cursorIndexOfOrgLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "org_logo_url");
        final int _cursorIndexOfOrgDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "org_description");
        final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_settings_size");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_settings_type");
        final int _cursorIndexOfRatingTextValues = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_settings_rating_text_values");
        // users grouped by application id
        final ArrayMap<String, ArrayList<UserWithTickets>> _collectionUsers = new ArrayMap<String, ArrayList<UserWithTickets>>();
        // First pass: one empty list per distinct app_id. Rows with ids a, b, a give a map with
        // two keys.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAppId);
          if(!_collectionUsers.containsKey(_tmpKey)) {
            _collectionUsers.put(_tmpKey, new ArrayList<UserWithTickets>());
          }
        }
        // Rewinds to before the first row so that the second loop's first moveToNext lands on row
        // 0 again.
        _cursor.moveToPosition(-1);
        // Every list must be in the map before this call, because the second pass only looks them
        // up and never adds keys.
        dao.fillUsers(_collectionUsers);
        final List<ApplicationWithUsers> _result = new ArrayList<ApplicationWithUsers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ApplicationEntity _item;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfAppId);
          final String _tmpOrganizationName;
          if (_cursor.isNull(_cursorIndexOfOrgName)) {
            _tmpOrganizationName = null;
          } else {
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrgName);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfOrgLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfOrgLogoUrl);
          }
          final String _tmpOrganizationDescription;
          if (_cursor.isNull(_cursorIndexOfOrgDescription)) {
            _tmpOrganizationDescription = null;
          } else {
            _tmpOrganizationDescription = _cursor.getString(_cursorIndexOfOrgDescription);
          }
          final String _tmpWelcomeMessage;
          if (_cursor.isNull(_cursorIndexOfWelcomeMessage)) {
            _tmpWelcomeMessage = null;
          } else {
            _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
          }
          final RatingSettings _tmpRatingSettings;
          // Rating settings become null only when all three columns are null. With size 5 and the
          // other two columns null, the result is RatingSettings(5, null, null).
          if (!(_cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfRatingTextValues))) {
            final Integer _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpSdDaoMapRatingSettingsRatingTextValues;
            if (_cursor.isNull(_cursorIndexOfRatingTextValues)) {
              _tmpSdDaoMapRatingSettingsRatingTextValues = null;
            } else {
              _tmpSdDaoMapRatingSettingsRatingTextValues = _cursor.getString(_cursorIndexOfRatingTextValues);
            }
            final List<String> _tmpRatingTextValues;
            // A null stored string stays null instead of going through Converter.fromString.
            if (_tmpSdDaoMapRatingSettingsRatingTextValues == null) {
              _tmpRatingTextValues = null;
            } else {
              _tmpRatingTextValues = Converter.fromString(_tmpSdDaoMapRatingSettingsRatingTextValues);
            }
            _tmpRatingSettings = new RatingSettings(_tmpSize,_tmpType,_tmpRatingTextValues);
          } else {
            _tmpRatingSettings = null;
          }
          _item = new ApplicationEntity(_tmpId,_tmpOrganizationName,_tmpLogoUrl,_tmpOrganizationDescription,_tmpRatingSettings,_tmpWelcomeMessage);
          // Rows that share an app_id get the same list instance. For ids a, b, a, the first and
          // third results hold one shared list.
          final ArrayList<UserWithTickets> _tmpUsersCollection = _collectionUsers.get(_cursor.getString(_cursorIndexOfAppId));
          _result.add(new ApplicationWithUsers(_item,_tmpUsersCollection));
        }
        // mark transaction successful
        dao.getDatabase().setTransactionSuccessful();
        return _result;
      } finally {
        // Closed before the transaction ends, on both the normal path and the exception path.
        _cursor.close();
      }
    } finally {
      // end transaction
      dao.getDatabase().endTransaction();
    }
  }
}
