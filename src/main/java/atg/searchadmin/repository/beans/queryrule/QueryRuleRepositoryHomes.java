package atg.searchadmin.repository.beans.queryrule;

/**
 * The homes of the item types of a QueryRuleRepository.
 */
public class QueryRuleRepositoryHomes {

  /** The repository that the homes read. */
  private QueryRuleRepository mRepository;

  /**
   * Makes the homes of a repository.
   *
   * @param pRepository The repository.
   */
  private QueryRuleRepositoryHomes(QueryRuleRepository pRepository) {
    // All homes made by this object share this one repository.
    mRepository = pRepository;
  }

  /**
   * Gets the homes of a repository.
   *
   * @param pName The name of the repository, such as "QueryRuleRepository/repository": its
   *              settings (url, user, password) are the classpath resource pName + ".properties".
   * @return The homes.
   */
  public static QueryRuleRepositoryHomes getHomes(String pName) {
    // Each call reads the settings resource again and makes a new repository. A missing resource
    // throws IllegalStateException.
    return new QueryRuleRepositoryHomes(new QueryRuleRepository(pName));
  }

  /** @return The home of the query rules. */
  public QueryRuleHome getQueryRuleHome() { return new QueryRuleHome(mRepository); }

  /** @return The home of the query rule actions. */
  public QueryRuleActionHome getQueryRuleActionHome() { return new QueryRuleActionHome(mRepository); }

  /** @return The home of the query rule groups. */
  public QueryRuleGroupHome getQueryRuleGroupHome() { return new QueryRuleGroupHome(mRepository); }

  /** @return The home of the query rule patterns. */
  public QueryRulePatternHome getQueryRulePatternHome() { return new QueryRulePatternHome(mRepository); }

  /** @return The home of the query rule sets. */
  public QueryRuleSetHome getQueryRuleSetHome() { return new QueryRuleSetHome(mRepository); }

  /** @return The home of the global query rule set macros. */
  public GlobalQueryRuleSetMacroHome getGlobalQueryRuleSetMacroHome() {
    // Like the other getters, this makes a new home on every call. A home holds nothing but the
    // repository, so homes from one object behave the same.
    return new GlobalQueryRuleSetMacroHome(mRepository);
  }

} // QueryRuleRepositoryHomes
