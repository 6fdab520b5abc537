package atg.searchadmin.repository.beans.queryrule;

import javax.ejb.FinderException;

/**
 * Finds the stored query rules of the QueryRuleRepository.
 */
public class QueryRuleHome {

  /** The repository that the query rules are read from. */
  private QueryRuleRepository mRepository;

  /**
   * Makes the home of the query rules of a repository.
   *
   * @param pRepository The repository.
   */
  QueryRuleHome(QueryRuleRepository pRepository) {
    mRepository = pRepository;
  }

  /**
   * Finds a query rule by its id.
   *
   * @param pId The id of the query rule.
   * @return The query rule.
   * @exception FinderException ObjectNotFoundException when no query rule has that id.
   */
  public QueryRule findByPrimaryKey(String pId) throws FinderException {
    // An unknown id gives ObjectNotFoundException from selectOne. With duplicate ids, the first
    // row returned is used. The indexes follow id, name.
    String[] row = mRepository.selectOne("SELECT id, name FROM query_rule WHERE id = ?", pId);
    return new QueryRule(row[0], row[1]);
  }

} // QueryRuleHome
