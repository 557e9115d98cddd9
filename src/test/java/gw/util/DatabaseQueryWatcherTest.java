/*
 * These tests cover DatabaseQueryWatcher, which records the SQL run between enter and exit. The
 * recorded SQL can be queried as booleans or through an Assert helper that throws AssertionError
 * with a fixed message. The first test commits a person, then reloads and queries it while
 * entered, checks which statements and entity types were recorded, and checks that clear empties
 * the record. The second test checks that a watcher cannot be entered twice or exited without
 * being entered. It also checks that the database logger stays at DEBUG until the last of two
 * overlapping watchers exits, and then returns to its earlier level.
 */
package gw.util;

import com.elnovio.cc.domain.contact.Address;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.databuilder.PersonBuilder;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.apache.log4j.Level;
import org.junit.Test;

import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DatabaseQueryWatcherTest {

  @Test
  public void itSeesTheSqlOfAReloadWhileEntered() {
    Bundle bundle = TestDataUtil.createBundle();
    Person person = PersonBuilder.uiReadyPerson().create(bundle);
    // The person is committed before enter so its inserts are not recorded, which lets
    // didNotSeeSQL("INSERT") pass below.
    bundle.commit();
    DatabaseQueryWatcher watcher = new DatabaseQueryWatcher();
    watcher.enter();
    Object found;
    try {
      // The reload issues the select by ID that sawSQL("WHERE \"ID\" = ?") expects.
      TestDataUtil.reloadFromDatabase(person);
      Query query = new QueryImpl(Person.TYPE.get());
      // The last-name restriction produces the WHERE "LASTNAME" = ? ORDER BY "ID" text checked
      // below.
      query.getPrimaryTableObject().getRestriction().compareEquals(Person.LASTNAME_PROP.get(), Person.LASTNAME_PROP.get().getAccessor().getValue(person), true);
      found = query.getProcessor().getOnlyResult();
    } finally {
      // exit runs in finally so a failing query cannot leave the watcher entered and the logger
      // level raised for later tests.
      watcher.exit();
    }
    // what runs after exit is not recorded
    TestDataUtil.getMaxIdFor(Address.TYPE.get());
    assertEquals(person.getId(), ((Person) found).getId());
    assertTrue(watcher.sawSQL("WHERE \"LASTNAME\" = ? ORDER BY \"ID\""));
    assertTrue(watcher.sawQueryOnType(Person.TYPE.get()));
    // Address is queried only by getMaxIdFor, which runs after exit.
    assertFalse(watcher.sawQueryOnType(Address.TYPE.get()));
    assertTrue(watcher.sawSQL("WHERE \"ID\" = ?"));
    assertFalse(watcher.sawSQL("MAX("));
    // The recorded text starts with "Executing " and names the table cc_contact, so the pattern is
    // anchored at the start of that text.
    assertTrue(watcher.sawSQLPattern(Pattern.compile("^Executing SELECT \\* FROM cc_contact ")));
    // The Assert methods throw instead of returning false, so these four calls pass silently when
    // the expectation holds.
    DatabaseQueryWatcher.Assert check = watcher.getAssert();
    check.sawSQL("SELECT");
    check.sawQueryOnType(Person.TYPE.get());
    check.didNotSeeSQL("INSERT");
    check.didNotSeeQueryOnType(Address.TYPE.get());
    try {
      watcher.getAssert().sawSQLPattern(Pattern.compile("DELETE"));
      fail();
    } catch (AssertionError e) {
      assertEquals("Did not see a query containing the pattern 'DELETE'", e.getMessage());
    }
    try {
      watcher.getAssert().didNotSeeQueryOnType(Person.TYPE.get());
      fail();
    } catch (AssertionError e) {
      assertEquals("Saw a query on type 'Person'", e.getMessage());
    }
    // After clear, even the SELECT that was surely run no longer matches.
    watcher.clear();
    assertFalse(watcher.sawSQL("SELECT"));
  }

  @Test
  public void enteringTwiceThrowsAndTheLastExitRestoresTheLevel() {
    // A known starting level of WARN lets the test see that the last exit restores it.
    PLLoggerCategory.SERVER_DATABASE.getLogger().setLevel(Level.WARN);
    DatabaseQueryWatcher first = new DatabaseQueryWatcher();
    DatabaseQueryWatcher second = new DatabaseQueryWatcher();
    first.enter();
    try {
      first.enter();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Watcher has already been entered", e.getMessage());
    }
    // Only re-entering the same watcher is refused, so a separate watcher can enter while the
    // first is still entered.
    second.enter();
    first.exit();
    // The level stays at DEBUG after the first exit because the second watcher is still entered.
    assertEquals(Level.DEBUG, PLLoggerCategory.SERVER_DATABASE.getLogger().getLevel());
    second.exit();
    assertEquals(Level.WARN, PLLoggerCategory.SERVER_DATABASE.getLogger().getLevel());
    try {
      second.exit();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("exit called on a DatabaseQueryWatcher that has not been entered", e.getMessage());
    }
  }
}
