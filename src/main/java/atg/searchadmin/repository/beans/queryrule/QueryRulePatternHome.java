package atg.searchadmin.repository.beans.queryrule;

import javax.ejb.FinderException;

/**
 * Finds the stored query rule patterns of the QueryRuleRepository.
 */
public class QueryRulePatternHome {

  /** The repository that the query rule patterns are read from. */
  private QueryRuleRepository mRepository;

  /**
   * Makes the home of the query rule patterns of a repository.
   *
   * @param pRepository The repository.
   */
  QueryRulePatternHome(QueryRuleRepository pRepository) {
    mRepository = pRepository;
  }

  /**
   * Finds a query rule pattern by its id.
   *
   * @param pId The id of the query rule pattern.
   * @return The query rule pattern.
   * @exception FinderException ObjectNotFoundException when no query rule pattern has that id.
   */
  public QueryRulePattern findByPrimaryKey(String pId) throws FinderException {
    // An unknown id gives ObjectNotFoundException from selectOne. The array indexes follow the
    // column order id, name.
    String[] row = mRepository.selectOne("SELECT id, name FROM query_rule_pattern WHERE id = ?", pId);
    return new QueryRulePattern(row[0], row[1]);
  }

} // QueryRulePatternHome
