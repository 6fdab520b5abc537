package atg.searchadmin.repository.beans.queryrule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.FinderException;

/**
 * Finds the stored query rule sets of the QueryRuleRepository.
 */
public class QueryRuleSetHome {

  /** The repository that the query rule sets are read from. */
  private QueryRuleRepository mRepository;

  /**
   * Makes the home of the query rule sets of a repository.
   *
   * @param pRepository The repository.
   */
  QueryRuleSetHome(QueryRuleRepository pRepository) {
    mRepository = pRepository;
  }

  /**
   * Finds a query rule set by its id.
   *
   * @param pId The id of the query rule set.
   * @return The query rule set.
   * @exception FinderException ObjectNotFoundException when no query rule set has that id.
   */
  public QueryRuleSet findByPrimaryKey(String pId) throws FinderException {
    // An unknown id gives ObjectNotFoundException from selectOne. The indexes follow the column
    // order id, name.
    String[] row = mRepository.selectOne("SELECT id, name FROM query_rule_set WHERE id = ?", pId);
    return new QueryRuleSet(row[0], row[1]);
  }

  /**
   * Finds every stored query rule set.
   *
   * @return The query rule sets, an empty collection when there is none.
   * @exception FinderException if the repository can't be read.
   */
  public Collection<QueryRuleSet> findAll() throws FinderException {
    List<QueryRuleSet> items = new ArrayList<>();
    // ORDER BY id fixes the order. The test expects Storefront before Support site. An empty table
    // gives an empty list.
    for (String[] row : mRepository.select("SELECT id, name FROM query_rule_set ORDER BY id"))
      items.add(new QueryRuleSet(row[0], row[1]));
    return items;
  }

  /**
   * Finds a query rule set by its name.
   *
   * @param pName The name of the query rule set.
   * @return The query rule set.
   * @exception FinderException ObjectNotFoundException when no query rule set has that name.
   */
  public QueryRuleSet findByName(String pName) throws FinderException {
    // With duplicate names, ORDER BY id returns the set with the lowest id. An unknown name gives
    // ObjectNotFoundException.
    String[] row = mRepository.selectOne("SELECT id, name FROM query_rule_set WHERE name = ? ORDER BY id", pName);
    return new QueryRuleSet(row[0], row[1]);
  }

} // QueryRuleSetHome
