/*
 * Records the SQL text of database queries that are logged while a watcher is entered, so tests
 * can check which statements ran. enter() attaches a per-watcher log4j appender to the server
 * database logger. The appender keeps only rendered messages that begin with "Executing". The
 * logger level is raised to DEBUG only when no other watcher is active, and exit() restores the
 * saved level only when the last active watcher leaves. The saw* methods scan the stored lines
 * with regular expressions. The nested Assert wraps those scans as chained fest assertions whose
 * failure messages name the SQL that was missing or unwanted.
 */
package gw.util;

import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityType;
import gw.lang.IReentrant;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.fest.assertions.Condition;
import org.fest.assertions.Description;
import org.fest.assertions.GenericAssert;

/**
* A helper class that watches for outgoing database queries and stores their SQL as strings. While entered, it
* raises the database logger to DEBUG so that the query logs are emitted, and restores the original level once the
* last active watcher exits.
* 
* To begin gathering log lines, use enter() or a using block in Gosu.
* 
* To verify certain queries occurred, use the assertion object that is exposed through getAssert().
* 
* To exit the watcher, use exit() or the end of the using block in Gosu.
* 
* In addition, you can clear the accumulated log lines with clear() at any time.
* 
* Note that using DatabaseQueryWatcher in multithreaded environments is probably a bad idea.
* 
* Usage:
* 
* using (var watcher = new DatabaseQueryWatcher()) {
* // do stuff
* watcher.Assert.SawSQLPattern(/STATE = 0/).SawQueryOnType(Claim.TYPE)
* }
*/
@PublishInGosu
public class DatabaseQueryWatcher implements IReentrant {
  
  /**
   * Fest assertion bound to one watcher. Every check returns this so calls can be chained, and on
   * failure the check first lets a message set through overridingErrorMessage replace its default
   * text.
   */
  @PublishInGosu
  public static class Assert extends GenericAssert<DatabaseQueryWatcher> {
    private Assert(DatabaseQueryWatcher actual) {
      super(actual);
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> satisfies(Condition<DatabaseQueryWatcher> databaseQueryWatcherCondition) {
      assertSatisfies(databaseQueryWatcherCondition);
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> doesNotSatisfy(Condition<DatabaseQueryWatcher> databaseQueryWatcherCondition) {
      assertDoesNotSatisfy(databaseQueryWatcherCondition);
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> is(Condition<DatabaseQueryWatcher> databaseQueryWatcherCondition) {
      assertIs(databaseQueryWatcherCondition);
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> isNot(Condition<DatabaseQueryWatcher> databaseQueryWatcherCondition) {
      assertIsNot(databaseQueryWatcherCondition);
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> as(String description) {
      description(description);
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> describedAs(String description) {
      return as(description);
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> as(Description description) {
      description(description);
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> describedAs(Description description) {
      return as(description);
    }

    @Override
    protected GenericAssert<DatabaseQueryWatcher> isEqualTo(DatabaseQueryWatcher expected) {
      assertEqualTo(expected);
      return this;
    }

    @Override
    protected GenericAssert<DatabaseQueryWatcher> isNotEqualTo(DatabaseQueryWatcher other) {
      assertNotEqualTo(other);
      return this;
    }

    protected GenericAssert<DatabaseQueryWatcher> isNotNull() {
      assertNotNull();
      return this;
    }

    @Override
    protected GenericAssert<DatabaseQueryWatcher> isSameAs(DatabaseQueryWatcher expected) {
      assertSameAs(expected);
      return this;
    }

    @Override
    protected GenericAssert<DatabaseQueryWatcher> isNotSameAs(DatabaseQueryWatcher other) {
      assertNotSameAs(other);
      return this;
    }

    protected GenericAssert<DatabaseQueryWatcher> overridingErrorMessage(String message) {
      replaceDefaultErrorMessagesWith(message);
      return this;
    }


    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> sawSQL(String string) {
      // Fails on a null watcher before scanning anything. On a miss, failIfCustomMessageIsSet uses
      // the overriding message if one was given; otherwise the default text naming the string is
      // used.
      isNotNull();
      if(!actual.sawSQL(string)) {
        failIfCustomMessageIsSet();
        fail("Did not see a query containing '" + string + "'");
      }
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> sawSQLPattern(Pattern pattern) {
      isNotNull();
      if(!actual.sawSQLPattern(pattern)) {
        failIfCustomMessageIsSet();
        fail("Did not see a query containing the pattern '" + pattern + "'");
      }
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> sawQueryOnType(IEntityType type) {
      isNotNull();
      if(!actual.sawQueryOnType(type)) {
        failIfCustomMessageIsSet();
        fail("Did not see a query on type '" + type + "'");
      }
      return this;
    }

    /**
     * Inverse of sawSQL: fails when any stored line contains the literal string, using the same
     * lookup as the positive check.
     */
    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> didNotSeeSQL(String string) {
      isNotNull();
      if(actual.sawSQL(string)) {
        failIfCustomMessageIsSet();
        fail("Saw a query containing '" + string + "'");
      }
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> didNotSeeSQLPattern(Pattern pattern) {
      isNotNull();
      if(actual.sawSQLPattern(pattern)) {
        failIfCustomMessageIsSet();
        fail("Saw a query containing the pattern '" + pattern + "'");
      }
      return this;
    }

    @Scriptable
    public GenericAssert<DatabaseQueryWatcher> didNotSeeQueryOnType(IEntityType type) {
      isNotNull();
      if(actual.sawQueryOnType(type)) {
        failIfCustomMessageIsSet();
        fail("Saw a query on type '" + type + "'");
      }
      return this;
    }
  }

  /**
   * Anchored at the start of the rendered message. For example, "Executing SELECT ..." is kept,
   * while a message that only mentions "Executing" later in the text is dropped.
   */
  private static final Pattern EXECUTION_LINE_PATTERN = Pattern.compile("^Executing");

  /**
   * Guards _activeCount, _originalLevel and every watcher's _isActive, because the logger level is
   * shared by all watchers in the JVM.
   */
  private static final Object _levelLock = new Object();
  /**
   * Number of watchers currently entered. The level is raised when this goes from 0 to 1 and
   * restored when it returns to 0.
   */
  private static int _activeCount = 0;
  /**
   * Level the logger had before the first watcher entered. In log4j this is null when the level is
   * inherited, and it is written back unchanged, so the logger inherits again.
   */
  private static Level _originalLevel;
  private boolean _isActive = false;
  /**
   * Guarded by its own monitor, because the appender runs on whichever thread logs the query while
   * the checks run on the caller's thread.
   */
  private final List<String> _logLines = Lists.newArrayList();
  /**
   * Created once per watcher, so getAssert returns the same instance on every call.
   */
  private final Assert _assert = new Assert(this);
  /**
   * Attached to the logger only between enter() and exit(). requiresLayout is false because the
   * appender reads the rendered message directly, and close has nothing to release.
   */
  private final Appender _appender = new AppenderSkeleton() {
    @Override
    protected void append(LoggingEvent loggingEvent) {
      synchronized (_logLines) {
        // assume that each log line is complete
        String message = loggingEvent.getRenderedMessage();
        if(EXECUTION_LINE_PATTERN.matcher(message).find()) {
          _logLines.add(message);
        }
      }
    }

    @Override
    public void close() { }

    @Override
    public boolean requiresLayout() {
      return false;
    }
  };

  @Scriptable
  public DatabaseQueryWatcher() {
  }

  /**
   * Throws IllegalStateException if this instance is already entered, leaving the count unchanged.
   * The level is raised before the appender is attached, and earlier lines are cleared so that a
   * re-entered watcher starts empty.
   */
  public void enter() {
    Logger logger = getLogger();
    synchronized (_levelLock) {
      if(_isActive) {
        throw new IllegalStateException("Watcher has already been entered");
      }
      if(_activeCount == 0) {
        _originalLevel = logger.getLevel();
        logger.setLevel(Level.DEBUG);
      }
      _activeCount += 1;
      _isActive = true;
    }

    clear();
    logger.addAppender(_appender);
  }

  @Scriptable
  public boolean sawQueryOnType(IEntityType entityType) {
    // Looks up the table behind the entity type and requires SELECT, then FROM, whitespace, the
    // quoted table name and one more whitespace character, all within one line. For example, with
    // table name T, "SELECT a FROM T WHERE" matches but "SELECT a FROM T2 " does not.
    TableMetadata tableMetadata = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(entityType);
    return sawSQLPattern(Pattern.compile("SELECT.*FROM\\s+" + Pattern.quote(tableMetadata.getTableName()) + "\\s"));
  }

  @Scriptable
  public boolean sawSQL(String string) {
    // Quoting makes regex metacharacters match literally: sawSQL("a.b") matches "a.b" but not
    // "axb".
    return sawSQLPattern(Pattern.compile(Pattern.quote(string)));
  }

  @Scriptable
  public boolean sawSQLPattern(Pattern pattern) {
    // Returns true at the first line where find() succeeds, so the pattern may match anywhere in a
    // line. With no stored lines the result is false.
    synchronized (_logLines) {
      for(String logLine : _logLines) {
        if(pattern.matcher(logLine).find()) {
          return true;
        }
      }
    }
    return false;
  }

  @Scriptable
  public Assert getAssert() {
    return _assert;
  }

  @Scriptable
  public void clear() {
    synchronized (_logLines) {
      _logLines.clear();
    }
  }

  /**
   * Throws IllegalStateException if this instance was not entered. The appender is removed after
   * the lock is released, and only the last watcher to exit restores the saved level.
   */
  @Scriptable
  public void exit() {
    Logger logger = getLogger();
    synchronized (_levelLock) {
      if(!_isActive) {
        throw new IllegalStateException("exit called on a DatabaseQueryWatcher that has not been entered");
      }
      _activeCount -= 1;
      if(_activeCount == 0) {
        logger.setLevel(_originalLevel);
      }
      _isActive = false;
    }
    logger.removeAppender(_appender);
  }

  private static Logger getLogger() {
    return PLLoggerCategory.SERVER_DATABASE.getLogger();
  }
}
