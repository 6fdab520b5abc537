package atg.searchadmin.repository.beans.queryrule;

import javax.ejb.FinderException;

/**
 * Finds the stored query rule actions of the QueryRuleRepository.
 */
public class QueryRuleActionHome {

  /** The repository that the query rule actions are read from. */
  private QueryRuleRepository mRepository;

  /**
   * Makes the home of the query rule actions of a repository.
   *
   * @param pRepository The repository.
   */
  QueryRuleActionHome(QueryRuleRepository pRepository) {
    mRepository = pRepository;
  }

  /**
   * Finds a query rule action by its id.
   *
   * @param pId The id of the query rule action.
   * @return The query rule action.
   * @exception FinderException ObjectNotFoundException when no query rule action has that id.
   */
  public QueryRuleAction findByPrimaryKey(String pId) throws FinderException {
    // An unknown id gives ObjectNotFoundException from selectOne. The array indexes follow the
    // column order id, name.
    String[] row = mRepository.selectOne("SELECT id, name FROM query_rule_action WHERE id = ?", pId);
    return new QueryRuleAction(row[0], row[1]);
  }

} // QueryRuleActionHome
