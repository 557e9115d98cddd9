/*
 * Exercises the test data helpers on people, addresses and three small entity types declared here
 * for createEntity and getMaxIdFor. Most tests commit a ui ready person through a fresh bundle.
 * They then check how reload, reloadInOrder, reloadFromDatabase and the global cache flush return
 * stored rows, and how refresh and the wait helpers see committed changes. Other tests check that
 * the bundle runners make the bundle current on the thread, set commit options during the commit
 * and restore them afterward, even on a throw. The remaining tests check that locale, entity
 * creation, max id and single reject bad input with exact messages.
 */
package gw.api.testdata;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.cc.domain.contact.Address;
import com.elnovio.pl.domain.contact.AddressBase;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.api.databuilder.AddressBuilder;
import gw.api.databuilder.PersonBuilder;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.transaction.AbstractBundleTransactionCallback;
import gw.transaction.Bundle;

import junit.framework.AssertionFailedError;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TestDataUtilTest {

  /** A shelf of items, for createEntity's arrays. */
  public interface Shelf extends EditableBean {
    EntityTypeHolder TYPE = new EntityTypeHolder(Shelf.class);
    PropertyHolder<IColumnPropertyInfo> LABEL_PROP = PropertyHolder.column(Shelf.class, "Label", String.class);
    /**
     * Items in this array link back to their shelf through ShelfItem's Shelf column, which
     * createEntity fills when given the array.
     */
    PropertyHolder<IArrayPropertyInfo> ITEMS_PROP = PropertyHolder.array(Shelf.class, "Items", ShelfItem.class);
  }

  public interface ShelfItem extends EditableBean {
    EntityTypeHolder TYPE = new EntityTypeHolder(ShelfItem.class);
    PropertyHolder<IColumnPropertyInfo> SHELF_PROP = PropertyHolder.column(ShelfItem.class, "Shelf", Shelf.class);
  }

  /** Never written, so its table stays empty. */
  public interface Drawer extends EditableBean {
    /**
     * getMaxIdFor on this type is expected to return a key with value 0.
     */
    EntityTypeHolder TYPE = new EntityTypeHolder(Drawer.class);
  }

  /**
   * Reads any property through its accessor, so beans can be compared without typed getters.
   */
  private static Object value(Bean bean, PropertyHolder<?> property) {
    return property.get().getAccessor().getValue(bean);
  }

  /**
   * The person is created in a bundle from createBundle and committed once, so it starts at bean
   * version 1. Later tests expect its first name to be Fred.
   */
  private static Person committedPerson() {
    Bundle bundle = TestDataUtil.createBundle();
    Person person = PersonBuilder.uiReadyPerson().create(bundle);
    bundle.commit();
    return person;
  }

  /**
   * A reload gives a new instance with the same id and bean version 1, and its primary address
   * comes in the reloaded person's bundle. The name, address line, phone and create time all match
   * the committed person.
   */
  @Test
  public void aCommittedPersonComesBackWithItsAddress() {
    Person person = committedPerson();
    Person reloaded = TestDataUtil.reload(person);
    assertNotSame(person, reloaded);
    assertEquals(person.getId(), reloaded.getId());
    assertEquals(value(person, Person.LASTNAME_PROP), value(reloaded, Person.LASTNAME_PROP));
    assertEquals(Integer.valueOf(1), reloaded.getBeanVersion());
    Bean address = (Bean) value(reloaded, Person.PRIMARYADDRESS_PROP);
    assertSame(reloaded.getBundle(), address.getBundle());
    assertEquals(value((Bean) value(person, Person.PRIMARYADDRESS_PROP), AddressBase.ADDRESSLINE1_PROP), value(address, AddressBase.ADDRESSLINE1_PROP));
    assertEquals(value(person, Person.PRIMARYPHONE_PROP), value(reloaded, Person.PRIMARYPHONE_PROP));
    assertEquals(EditableBean.CREATETIME_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(person),
        EditableBean.CREATETIME_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(reloaded));
  }

  /**
   * Reloading second, first, second gives three results in that order, and both seconds are one
   * shared instance. An empty list gives an empty result.
   */
  @Test
  public void reloadInOrderKeepsOrderAndDuplicates() {
    Person first = committedPerson();
    Person second = committedPerson();
    List<Person> reloaded = TestDataUtil.reloadInOrder(Arrays.asList(second, first, second));
    assertEquals(Arrays.asList(second.getId(), first.getId(), second.getId()),
        Arrays.asList(reloaded.get(0).getId(), reloaded.get(1).getId(), reloaded.get(2).getId()));
    assertSame(reloaded.get(0), reloaded.get(2));
    assertTrue(TestDataUtil.reloadInOrder(new ArrayList<Person>()).isEmpty());
  }

  @Test
  public void theGlobalCacheServesOldRowsUntilFlushed() {
    Person person = committedPerson();
    // This reload reads the committed person first, so the raw update below goes around it. Reload
    // still sees Fred and reloadFromDatabase sees Changed; only after flushGlobalCache does reload
    // see Changed.
    TestDataUtil.reload(person);
    // Writes straight to the table with bound parameters, outside any bundle.
    DatabaseDependencies.getDatabase().execute("UPDATE cc_contact SET \"FIRSTNAME\" = ? WHERE \"ID\" = ?", "Changed", person.getId().getValue());
    assertEquals("Fred", value(TestDataUtil.reload(person), Person.FIRSTNAME_PROP));
    assertEquals("Changed", value(TestDataUtil.reloadFromDatabase(person), Person.FIRSTNAME_PROP));
    TestDataUtil.flushGlobalCache();
    assertEquals("Changed", value(TestDataUtil.reload(person), Person.FIRSTNAME_PROP));
  }

  /**
   * refreshBundle discards the uncommitted value and reads the stored Fred again.
   */
  @Test
  public void refreshBundleReadsTheCommittedValuesAgain() {
    Person person = committedPerson();
    Person.FIRSTNAME_PROP.get().getAccessor().setValue(person, "Uncommitted");
    TestDataUtil.refreshBundle(person.getBundle());
    assertEquals("Fred", value(person, Person.FIRSTNAME_PROP));
  }

  /**
   * After the second commit the person is at version 2, so waiting for version 2 or for the name
   * Second returns at once, even with a 0 timeout. Waiting for version 3 fails, and the message
   * names waitForChange, the person and the timeout.
   */
  @Test
  public void waitingReturnsOnceMetAndFailsOnTimeout() {
    Person person = committedPerson();
    Person.FIRSTNAME_PROP.get().getAccessor().setValue(person, "Second");
    person.getBundle().commit();
    assertEquals(Integer.valueOf(2), TestDataUtil.waitForVersion(person, 2, 0).getBeanVersion());
    assertEquals("Second", value(TestDataUtil.waitForChange(person, p -> "Second".equals(value(p, Person.FIRSTNAME_PROP)), 0), Person.FIRSTNAME_PROP));
    try {
      TestDataUtil.waitForVersion(person, 3, 0);
      fail();
    } catch (AssertionFailedError e) {
      assertEquals("waitForChange timed out, " + person + " did not change in 0 milliseconds", e.getMessage());
    }
  }

  /**
   * Each runner gives the block a new bundle and commits it afterwards. The first block sees that
   * bundle as the thread's current bundle, its address gets a positive id from the commit, and the
   * callback records the message generation flag during that commit. The other two blocks read
   * their flags before any commit, so the options are set before the block runs. Entries 2 to 4
   * are true, true and DONT_VALIDATE, and no bundle stays current.
   */
  @Test
  public void newBundlesRunTheBlockAndCommitWithTheOption() {
    final List<Object> seen = new ArrayList<Object>();
    TestDataUtil.runWithNewBundleIgnoreMessageGeneration(bundle -> {
      seen.add(ThreadLocalBundleProvider.get());
      seen.add(new AddressBuilder().create(bundle));
      bundle.addBundleTransactionCallback(new AbstractBundleTransactionCallback() {
        public void afterSetIds() {
          seen.add(((EntityBundleImpl) seen.get(0)).getCommitOptions().ignoreMessageGeneration());
        }
      });
    });
    TestDataUtil.runWithNewBundleIgnorePreUpdateRules(bundle -> seen.add(((EntityBundleImpl) bundle).getCommitOptions().ignorePreUpdateRules()));
    TestDataUtil.runWithNewBundleWithoutValidation(bundle -> seen.add(((EntityBundleImpl) bundle).getCommitOptions().getValidationOption()));
    assertSame(((Address) seen.get(1)).getBundle(), seen.get(0));
    assertTrue(((Address) seen.get(1)).getId().getValue() > 0);
    assertEquals(Arrays.asList(true, true, BundleValidationOption.DONT_VALIDATE), seen.subList(2, 5));
    assertNull(ThreadLocalBundleProvider.get());
  }

  /**
   * The variants change the bundle's own options object: the callback reads through the reference
   * taken before the commits and sees true. Only one entry is recorded across the two commits.
   * Both options end at false and VALIDATE, and when a callback throws, the exception passes
   * through with the flag restored to false.
   */
  @Test
  public void commitVariantsPutTheBundlesOwnOptionBackEvenWhenTheCommitThrows() {
    final EntityBundleImpl bundle = new EntityBundleImpl();
    final CommitOptions options = bundle.getCommitOptions();
    final List<Object> during = new ArrayList<Object>();
    bundle.addBundleTransactionCallback(new AbstractBundleTransactionCallback() {
      public void afterSetIds() {
        during.add(options.ignorePreUpdateRules());
      }
    });
    TestDataUtil.commitBundleIgnorePreUpdateRules(bundle);
    TestDataUtil.commitBundleWithoutValidation(bundle);
    assertEquals(Arrays.asList(true), during);
    assertFalse(options.ignorePreUpdateRules());
    assertEquals(BundleValidationOption.VALIDATE, options.getValidationOption());
    bundle.addBundleTransactionCallback(new AbstractBundleTransactionCallback() {
      public void afterSetIds() {
        throw new IllegalStateException("refused");
      }
    });
    try {
      TestDataUtil.commitBundleIgnoreMessageGeneration(bundle);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("refused", e.getMessage());
    }
    assertFalse(options.ignoreMessageGeneration());
  }

  /**
   * The block runs with the given bundle current, but nothing is committed, so the address keeps a
   * negative id. The thread's bundle is cleared afterwards.
   */
  @Test
  public void anExistingBundleIsCurrentInTheBlockAndNotCommitted() {
    final Bundle bundle = TestDataUtil.createBundle();
    final Address[] made = new Address[1];
    TestDataUtil.runWithExistingBundleNoCommit(bundle, () -> made[0] = new AddressBuilder().create(ThreadLocalBundleProvider.get()));
    assertSame(bundle, made[0].getBundle());
    assertTrue(made[0].getId().getValue() < 0);
    assertNull(ThreadLocalBundleProvider.get());
  }

  /**
   * The block sees the fr_FR locale. The unknown code xx is refused before its block runs: the
   * block's fail would throw an AssertionError that the IllegalArgumentException catch would not
   * take. An exception from the block passes through unchanged.
   */
  @Test
  public void runInLocaleRunsTheBlockAndRejectsUnknownLanguages() {
    final List<Object> seen = new ArrayList<Object>();
    TestDataUtil.runInLocale("fr_FR", () -> seen.add(com.elnovio.pl.system.dependency.PLDependencies.getCommonDependencies().getCurrentLocale().getTypeCode()));
    assertEquals(Arrays.asList("fr_FR"), seen);
    try {
      TestDataUtil.runInLocale("xx", () -> fail());
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Could not find language type for code xx", e.getMessage());
    }
    try {
      TestDataUtil.runInLocale("fr_FR", () -> {
        throw new UnsupportedOperationException("inner");
      });
      fail();
    } catch (UnsupportedOperationException e) {
      assertEquals("inner", e.getMessage());
    }
  }

  /**
   * Items takes an Object array or a List, and for the list the item's Shelf column points at the
   * new shelf. After the commit, the reloaded shelf holds just the first item.
   */
  @Test
  public void createEntitySetsFieldsAndArrays() {
    Bundle bundle = TestDataUtil.createBundle();
    Shelf.TYPE.get();
    ShelfItem first = (ShelfItem) ShelfItem.TYPE.newInstance(bundle.getBundle());
    ShelfItem second = (ShelfItem) ShelfItem.TYPE.newInstance(bundle.getBundle());
    KeyableBean fromArray = TestDataUtil.createEntity(bundle, "Shelf", Map.of("Label", "top", "Items", new Object[]{first}));
    KeyableBean fromList = TestDataUtil.createEntity(bundle, "Shelf", Map.of("Items", List.of(second)));
    assertEquals("top", value(fromArray, Shelf.LABEL_PROP));
    assertEquals(Arrays.asList(first), Arrays.asList((Object[]) value(fromArray, Shelf.ITEMS_PROP)));
    assertSame(fromList, value(second, ShelfItem.SHELF_PROP));
    bundle.commit();
    Shelf reloaded = TestDataUtil.reload((Shelf) fromArray);
    assertEquals(first.getId(), ((ShelfItem) TestDataUtil.single((Object[]) value(reloaded, Shelf.ITEMS_PROP))).getId());
  }

  /**
   * Each error names the bad input: an unknown type, an unknown property, and a string given where
   * an array property needs an array or list.
   */
  @Test
  public void createEntityRejectsUnknownTypesPropertiesAndNonListArrays() {
    Bundle bundle = TestDataUtil.createBundle();
    Shelf.TYPE.get();
    try {
      TestDataUtil.createEntity(bundle, "NoSuchEntity", Map.of());
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Could not find entity type called NoSuchEntity", e.getMessage());
    }
    try {
      TestDataUtil.createEntity(bundle, "Shelf", Map.of("Colour", "red"));
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Type Shelf does not have a property called Colour", e.getMessage());
    }
    try {
      TestDataUtil.createEntity(bundle, "Shelf", Map.of("Items", "one"));
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Value for array Items is not an array/list", e.getMessage());
    }
  }

  /**
   * A string for the Shelf link is refused with a RuntimeException naming the property and value.
   * The bundle still commits, and the earlier item reloads with no shelf.
   */
  @Test
  public void aStringRefusedForALinkLeavesTheBundleCommittable() {
    Bundle bundle = TestDataUtil.createBundle();
    ShelfItem.TYPE.get();
    KeyableBean item = TestDataUtil.createEntity(bundle, "ShelfItem", Map.of());
    try {
      TestDataUtil.createEntity(bundle, "ShelfItem", Map.of("Shelf", "top"));
      fail();
    } catch (RuntimeException e) {
      assertEquals("Could not set property Shelf to value top", e.getMessage());
    }
    bundle.commit();
    assertNull(value(TestDataUtil.reload((ShelfItem) item), ShelfItem.SHELF_PROP));
  }

  /**
   * The person just committed holds the highest person id, so the key has that type and value.
   * Drawer's empty table gives value 0.
   */
  @Test
  public void maxIdIsTheHighestIdOrZero() {
    Person person = committedPerson();
    assertEquals(new Key(Person.TYPE.get(), person.getId().getValue()), TestDataUtil.getMaxIdFor(Person.TYPE.get()));
    assertEquals(0, TestDataUtil.getMaxIdFor(Drawer.TYPE.get()).getValue());
  }

  /**
   * single accepts an array or a collection with exactly one element. Otherwise the message gives
   * the kind it got and its length, here 0 and 2.
   */
  @Test
  public void singleWantsExactlyOneElement() {
    assertEquals("a", TestDataUtil.single(new String[]{"a"}));
    assertEquals("a", TestDataUtil.single(List.of("a")));
    try {
      TestDataUtil.single(new String[0]);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("array had length 0; expected length of 1", e.getMessage());
    }
    try {
      TestDataUtil.single(List.of("a", "b"));
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("collection had length 2; expected length of 1", e.getMessage());
    }
  }
}
