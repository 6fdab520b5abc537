package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroHome;
import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Gets all globalQueryRuleSetMacros.
 * It does not take any attributes.
 *
 * @beaninfo
 *		description: This tag gets all globalQueryRuleSetMacros.
 *					 It does not take any attributes.
 */
public class GlobalQueryRuleSetMacroFindAllTag extends PageVariableTagSupport {
  
  /** Serialized. */
  private static final long serialVersionUID = 1L;

  /**
   * Called when the tag starts.  It sets the output variable.
   *
   * @return Status when calling tag library API.
   *
   * @exception JspException is thrown if an error occurs finding the globalQueryRuleSetMacros.
   */
  public int doStartTag() throws JspException {
    // FinderException is checked and is not a JspException, so it is caught and rethrown wrapped
    // in ContainerJspException. In that case the body is not evaluated.
    try {
      QueryRuleRepositoryHomes homes = QueryRuleRepositoryHomes.getHomes("QueryRuleRepository/repository"); 
      GlobalQueryRuleSetMacroHome home = homes.getGlobalQueryRuleSetMacroHome();
      // setPageVariable runs only after findAll returns, so a failed lookup leaves the variable
      // unset. TEI reports the variable as a Collection, so findAll must keep returning one.
      setPageVariable(home.findAll());
      return EVAL_BODY_INCLUDE;
    } catch(FinderException fe) {
 	  throw new ContainerJspException(fe);
    }
  } // doStartTag()


  /**
   * The tag extra info for the globalQueryRuleSetMacroFindAll tag.
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    @Override
    protected String getTagName() {
      return "globalQueryRuleSetMacroFindAll";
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
      return Collection.class.getName();
    } // getIdType()

  } // TEI

} // GlobalQueryRuleSetMacroFindAllTag
