/*
 * Checks the query-rule tags end to end. One embedded Tomcat, started on a free port before the
 * tests and stopped after them, serves the example webapp. Each test requests index.jsp with ids
 * or names as query parameters: page asserts the HTTP status and returns the body, and assertShows
 * looks for each expected label: value line as a paragraph.
 */
package atg.searchadmin.taglib.beans.queryrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of the tags, through the example page in Tomcat 9, on the example data.
 */
public class QueryRuleTagsTest {

  /** The ids of a rule, an action, a pattern, a rule set, a macro and a group. */
  private static final String IDS = "queryRuleId=rule2&queryRuleActionId=action2&queryRulePatternId=pattern2"
      + "&queryRuleSetId=set2&globalQueryRuleSetMacroId=macro2&queryRuleGroupId=group2";

  /** Tomcat, serving the example on a free port. */
  private static Tomcat sTomcat;

  @BeforeClass
  public static void start() throws Exception {
    // Port 0 lets Tomcat pick a free port, which page then reads back from the connector.
    sTomcat = ExampleServer.start(0);
  }

  @AfterClass
  public static void stop() throws Exception {
    sTomcat.stop();
    sTomcat.destroy();
  }

  /** Requests the example page and returns what it shows. */
  private static String page(String pQuery, int pStatus) throws IOException {
    URL url = new URL("http://localhost:" + sTomcat.getConnector().getLocalPort() + "/index.jsp?" + pQuery);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    assertEquals(pStatus, connection.getResponseCode());
    // HttpURLConnection throws from getInputStream on an error status, so a 500 body has to be
    // read from getErrorStream.
    InputStream in = (pStatus == 200) ? connection.getInputStream() : connection.getErrorStream();
    try (Scanner scanner = new Scanner(in, "UTF-8")) {
      // The \\A delimiter makes next() return the whole body as one token; an empty body would
      // throw NoSuchElementException.
      return scanner.useDelimiter("\\A").next();
    }
  }

  /** Asserts that the page shows each line as a paragraph. */
  private static void assertShows(String pBody, String... pLines) {
    for (String line : pLines)
      assertTrue(line + " in\n" + pBody, pBody.contains("<p>" + line + "</p>"));
  }

  @Test
  public void homeFindsStoredItems() throws IOException {
    assertShows(page(IDS, 200), "getQueryRuleHome: Hide swimwear", "getQueryRuleActionHome: Redirect",
        "getQueryRulePatternHome: return*", "getQueryRuleSetHome: Support site",
        "getGlobalQueryRuleSetMacroHome: supportPhone", "getQueryRuleGroupHome: Holidays");
  }

  @Test
  public void findByPrimaryKeyGivesStoredItem() throws IOException {
    assertShows(page(IDS, 200), "queryRuleFindByPrimaryKey: Hide swimwear",
        "queryRuleActionFindByPrimaryKey: Redirect", "queryRulePatternFindByPrimaryKey: return*",
        "queryRuleSetFindByPrimaryKey: Support site", "globalQueryRuleSetMacroFindByPrimaryKey: supportPhone",
        "queryRuleGroupFindByPrimaryKey: Holidays");
  }

  @Test
  public void findAllListsEveryStoredItem() throws IOException {
    // An empty query leaves only the findAll lists, which come back in id order because both homes
    // sort by id.
    assertShows(page("", 200), "queryRuleSetFindAll: [Storefront][Support site]",
        "globalQueryRuleSetMacroFindAll: [storeName][supportPhone]");
  }

  @Test
  public void findByNameGivesStoredItem() throws IOException {
    assertShows(page("setName=Support+site&groupName=Holidays", 200),
        "queryRuleSetFindByName: set2", "queryRuleGroupFindByName: group2");
  }

  @Test
  public void findByNameAndParentIdKeepsToTheParent() throws IOException {
    // Seasonal is stored under two parents, and the parent id picks group3 under set2 or group1
    // under set1.
    assertShows(page("groupName=Seasonal&parentId=set2", 200), "queryRuleGroupFindByNameAndParentId: group3");
    assertShows(page("groupName=Seasonal&parentId=set1", 200), "queryRuleGroupFindByNameAndParentId: group1");
  }

  @Test
  public void parentNodeTypeIsAsStored() throws IOException {
    assertShows(page("queryRuleGroupId=group2", 200), "queryRuleGroupGetParentNodeType: queryRuleGroup");
  }

  @Test
  public void parentNodeIsTheParentGroup() throws IOException {
    // The parent node is found through findByPrimaryKey on group2's stored parent id, giving the
    // group named Seasonal.
    assertShows(page("queryRuleGroupId=group2", 200), "queryRuleGroupGetQueryRuleGroupParentNode: Seasonal");
  }

  @Test
  public void queryRulesCountsTheGroupsRules() throws IOException {
    // The count comes from the COUNT(*) subquery in the group select: the rules whose group_id is
    // group1.
    assertShows(page("queryRuleGroupId=group1", 200), "queryRuleGroupGetQueryRules: 2");
  }

  @Test
  public void groupUnderRuleSetHasNoParentGroup() throws IOException {
    // group1 sits under a rule set, so its parent node is null and nothing follows the colon.
    assertShows(page("queryRuleGroupId=group1", 200), "queryRuleGroupGetQueryRuleGroupParentNode: ");
  }

  @Test
  public void unknownIdOrNameFailsWithObjectNotFound() throws IOException {
    // selectOne throws ObjectNotFoundException naming the parameters in brackets, and the page
    // answers with status 500 and that text.
    assertTrue(page("queryRuleId=nope", 500).contains("javax.ejb.ObjectNotFoundException: Nothing stored for [nope]"));
    assertTrue(page("groupName=nope", 500).contains("javax.ejb.ObjectNotFoundException: Nothing stored for [nope]"));
  }
}
