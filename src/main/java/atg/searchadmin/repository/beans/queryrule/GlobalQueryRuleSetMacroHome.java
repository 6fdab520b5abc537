package atg.searchadmin.repository.beans.queryrule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.FinderException;

/**
 * Finds the stored global query rule set macros of the QueryRuleRepository.
 */
public class GlobalQueryRuleSetMacroHome {

  /** The repository that the global query rule set macros are read from. */
  private QueryRuleRepository mRepository;

  /**
   * Makes the home of the global query rule set macros of a repository.
   *
   * @param pRepository The repository.
   */
  GlobalQueryRuleSetMacroHome(QueryRuleRepository pRepository) {
    mRepository = pRepository;
  }

  /**
   * Finds a global query rule set macro by its id.
   *
   * @param pId The id of the global query rule set macro.
   * @return The global query rule set macro.
   * @exception FinderException ObjectNotFoundException when no global query rule set macro has that id.
   */
  public GlobalQueryRuleSetMacro findByPrimaryKey(String pId) throws FinderException {
    // selectOne throws ObjectNotFoundException when no row matches. If several rows share the id,
    // the first row returned is kept.
    String[] row = mRepository.selectOne("SELECT id, name FROM global_query_rule_set_macro WHERE id = ?", pId);
    // row[0] and row[1] follow the column order id, name of the SELECT above.
    return new GlobalQueryRuleSetMacro(row[0], row[1]);
  }

  /**
   * Finds every stored global query rule set macro.
   *
   * @return The global query rule set macros, an empty collection when there is none.
   * @exception FinderException if the repository can't be read.
   */
  public Collection<GlobalQueryRuleSetMacro> findAll() throws FinderException {
    List<GlobalQueryRuleSetMacro> items = new ArrayList<>();
    // ORDER BY id keeps the order the same from call to call. An empty table gives an empty list,
    // not an exception.
    for (String[] row : mRepository.select("SELECT id, name FROM global_query_rule_set_macro ORDER BY id"))
      items.add(new GlobalQueryRuleSetMacro(row[0], row[1]));
    return items;
  }

} // GlobalQueryRuleSetMacroHome
