// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The database: H2 in memory, started on first use with the sample data in it. Every statement
 * is logged at DEBUG on the server-database category as "Executing <sql>" before it runs.
 */
public class Database {
  private Connection _connection;

  synchronized Connection connection() {
    if (_connection == null) {
      try {
        _connection = DriverManager.getConnection("jdbc:h2:mem:claims;DB_CLOSE_DELAY=-1");
      } catch (SQLException e) {
        throw new IllegalStateException("Could not start the database", e);
      }
      // The sample data goes in through bundles and a commit, whose statements come back here:
      // the connection is stored by now, so they use it and the data is loaded only once.
      SampleData.load();
    }
    return _connection;
  }

  /** Runs a query whose first column is a number; null when it gives no row or a null. */
  public Integer selectInteger(String sql) {
    List<Map<String, Object>> rows = select(sql);
    Object value = rows.isEmpty() ? null : rows.get(0).values().iterator().next();
    return value == null ? null : ((Number) value).intValue();
  }

  /** Runs a query; each row maps its column labels to values. */
  public synchronized List<Map<String, Object>> select(String sql, Object... params) {
    try (PreparedStatement statement = prepare(sql, params); ResultSet resultSet = statement.executeQuery()) {
      ResultSetMetaData metaData = resultSet.getMetaData();
      List<Map<String, Object>> rows = new ArrayList<>();
      while (resultSet.next()) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
          row.put(metaData.getColumnLabel(i), resultSet.getObject(i));
        }
        rows.add(row);
      }
      return rows;
    } catch (SQLException e) {
      throw new IllegalStateException("Could not run " + sql, e);
    }
  }

  /** Runs a statement that changes the database. */
  public synchronized void execute(String sql, Object... params) {
    try (PreparedStatement statement = prepare(sql, params)) {
      statement.executeUpdate();
    } catch (SQLException e) {
      throw new IllegalStateException("Could not run " + sql, e);
    }
  }

  private PreparedStatement prepare(String sql, Object... params) throws SQLException {
    PLLoggerCategory.SERVER_DATABASE.debug("Executing " + sql);
    PreparedStatement statement = connection().prepareStatement(sql);
    for (int i = 0; i < params.length; i++) {
      statement.setObject(i + 1, params[i]);
    }
    return statement;
  }
}
