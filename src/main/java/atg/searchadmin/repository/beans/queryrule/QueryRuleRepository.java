package atg.searchadmin.repository.beans.queryrule;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Reads the stored rows of a QueryRuleRepository over JDBC, for the homes.
 */
class QueryRuleRepository {

  /** The JDBC settings: url, and user and password where set. */
  private Properties mSettings = new Properties();

  /**
   * Reads the settings of a repository.
   *
   * @param pName The name of the repository: its settings are the classpath resource
   *              pName + ".properties".
   */
  QueryRuleRepository(String pName) {
    // The resource name is taken from the classpath root. "QueryRuleRepository/repository", for
    // example, reads QueryRuleRepository/repository.properties.
    String resource = pName + ".properties";
    try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
      // A missing resource fails here, when the homes are made, rather than at the first query.
      if (in == null)
        throw new IllegalStateException("No " + resource + " on the classpath");
      mSettings.load(in);
    } catch (IOException e) {
      // The IOException is wrapped unchecked, so the constructor declares no checked exception.
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Selects rows, each column read as a String.
   *
   * @param pSql The query.
   * @param pParameters The values of its parameters.
   * @return The rows.
   * @exception FinderException with the message of an SQLException.
   */
  List<String[]> select(String pSql, String... pParameters) throws FinderException {
    // Each call opens its own connection and closes it through try-with-resources. The user and
    // password come straight from the settings and are null when not set.
    try (Connection connection = DriverManager.getConnection(mSettings.getProperty("url"),
             mSettings.getProperty("user"), mSettings.getProperty("password"));
         PreparedStatement statement = connection.prepareStatement(pSql)) {
      // Parameters bind in the order of the ? marks. JDBC positions start at 1, and every value is
      // bound as a String.
      for (int i = 0; i < pParameters.length; i++)
        statement.setString(i + 1, pParameters[i]);
      try (ResultSet results = statement.executeQuery()) {
        List<String[]> rows = new ArrayList<>();
        while (results.next()) {
          // Every column is read as a String. An SQL NULL stays null in the row.
          String[] row = new String[results.getMetaData().getColumnCount()];
          for (int i = 0; i < row.length; i++)
            row[i] = results.getString(i + 1);
          rows.add(row);
        }
        return rows;
      }
    } catch (SQLException e) {
      // Only the SQLException's message passes on to the FinderException.
      throw new FinderException(e.getMessage());
    }
  }

  /**
   * Selects the first row.
   *
   * @param pSql The query.
   * @param pParameters The values of its parameters.
   * @return The first row.
   * @exception FinderException ObjectNotFoundException when there is no row.
   */
  String[] selectOne(String pSql, String... pParameters) throws FinderException {
    // All matching rows are read, then only the first is kept.
    List<String[]> rows = select(pSql, pParameters);
    if (rows.isEmpty())
      throw new ObjectNotFoundException("Nothing stored for " + Arrays.toString(pParameters));
    return rows.get(0);
  }

} // QueryRuleRepository
