package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSetHome;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Gets a reference to the QueryRuleSetHome for the repository QueryRuleRepository/repository.
 * It does not take any attributes.
 *
 * @beaninfo
 *		description: This tag gets the QueryRuleSetHome for the repository QueryRuleRepository/repository.
 *					 It does not take any attributes.
 */
public class GetQueryRuleSetHomeTag extends PageVariableTagSupport {
  
  /** Serialized. */
  private static final long serialVersionUID = 1L;
  
  /**
   * Called when the tag starts.  It sets the output variable.
   *
   * @return Status when calling tag library API.
   *
   * @exception JspException is thrown if an error occurs getting the home.
   */
  public int doStartTag() throws JspException {
    // The repository path is a fixed literal shared with every tag in this package. No attribute
    // can redirect this lookup.
    QueryRuleRepositoryHomes homes = QueryRuleRepositoryHomes.getHomes("QueryRuleRepository/repository"); 
    QueryRuleSetHome home = homes.getQueryRuleSetHome();
    // The variable is set before the body runs, so the body can use it. TEI declares it as
    // QueryRuleSetHome, which has to agree with the value stored here.
    setPageVariable(home);
    return EVAL_BODY_INCLUDE;
  } // doStartTag()


  /**
   * The tag extra info for the getQueryRuleSetHome tag.
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    @Override
    protected String getTagName() {
      return "getQueryRuleSetHome";
    }


    /**
     * Gets the type of the object in the scripting variable.
     *
     * @param pData The tag data object.  It holds the name and type if specified in the TLD.
     * @return The type of the object.
     */
    @Override
    protected String getIdType(TagData pData) {
      // Return the id type.
      return QueryRuleSetHome.class.getName();
    } // getIdType()

  } // TEI

} // GetQueryRuleSetHomeTag
