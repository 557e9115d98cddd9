/*
 * Tests three features of the common data builder: a populator injected statically into every
 * builder made afterwards, the create and update time and user fields kept through commit, and a
 * localized property set per language through the small Leaflet entity and its builder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.User;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EditableBean;

import gw.api.databuilder.populator.BeanPopulator;
import gw.api.testdata.TestDataUtil;
import gw.entity.IColumnPropertyInfo;
import gw.transaction.Bundle;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static gw.api.databuilder.ContactBuildersTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class CCDataBuilderTest {

  /** An entity with a text that has a value for each language. */
  public interface Leaflet extends EditableBean {
    /**
     * Type and localized Title property holders that LeafletBuilder hands to CCDataBuilder.
     */
    EntityTypeHolder TYPE = new EntityTypeHolder(Leaflet.class);
    PropertyHolder<IColumnPropertyInfo> TITLE_PROP = PropertyHolder.localized(Leaflet.class, "Title");
  }

  static class LeafletBuilder extends CCDataBuilder<Leaflet, LeafletBuilder> {
    LeafletBuilder() {
      super(Leaflet.TYPE.get());
    }

    /**
     * The language code is looked up when this is called, so an unknown code fails here, not at
     * create.
     */
    LeafletBuilder withTitle(String languageCode, String title) {
      return withLocalizedProperty(Leaflet.TITLE_PROP.get(), languageCode, title);
    }
  }

  @Test
  public void theInjectedPopulatorRunsFirstOnEveryBuilderMadeAfterIt() {
    final List<Object> seen = new ArrayList<Object>();
    // Records each bean it runs on and sets a first name, which a builder that sets its own first
    // name, as the ui-ready one does, overwrites.
    BeanPopulator<Bean> injected = new BeanPopulator<Bean>() {
      public void execute(Bean bean) {
        seen.add(bean);
        Person.FIRSTNAME_PROP.get().getAccessor().setValue(bean, "Injected");
      }
    };
    // Made before the injection, so its beans never see the injected populator.
    PersonBuilder before = new PersonBuilder();
    CCDataBuilder.setBeanPopulatorToInject(injected);
    try {
      Bundle bundle = new EntityBundleImpl();
      Person fred = PersonBuilder.uiReadyPerson().create(bundle);
      Person plain = new PersonBuilder().create(bundle);
      before.create(bundle);
      assertEquals("Fred", value(fred, Person.FIRSTNAME_PROP));
      assertEquals("Injected", value(plain, Person.FIRSTNAME_PROP));
      // it runs on the person before the person's address is made; the builder made before is left alone
      assertEquals(List.of(fred, value(fred, Person.PRIMARYADDRESS_PROP), plain), seen);
    } finally {
      // The populator is static state, so it is cleared in finally for the tests that follow, even
      // after a failed assert.
      CCDataBuilder.setBeanPopulatorToInject(null);
    }
  }

  @Test
  public void internalFieldsKeepTheirValuesThroughCommit() {
    Bundle bundle = new EntityBundleImpl();
    User creator = (User) User.TYPE.newInstance(bundle.getBundle());
    User updater = (User) User.TYPE.newInstance(bundle.getBundle());
    // Fixed instants far from now, so a value stamped at commit would not match them.
    Date created = new Date(1000000000000L);
    Date updated = new Date(1100000000000L);
    Person person = new PersonBuilder().withCreateTime(created).withCreateUser(creator)
        .withUpdateTime(updated).withUpdateUser(DataBuilder.wrapBean(updater)).create(bundle);
    Person plain = new PersonBuilder().create(bundle);
    bundle.commit();
    assertEquals(created, EditableBean.CREATETIME_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(person));
    assertSame(creator, EditableBean.CREATEUSER_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(person));
    assertEquals(updated, EditableBean.UPDATETIME_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(person));
    assertSame(updater, EditableBean.UPDATEUSER_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(person));
    // The plain person's create time, stamped at commit, equals that of the user made in the same
    // commit.
    assertEquals(EditableBean.CREATETIME_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(creator),
        EditableBean.CREATETIME_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(plain));
    // After reload the user is a different instance, so ids are compared.
    assertEquals(creator.getId(), ((User) EditableBean.CREATEUSER_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(TestDataUtil.reload(person))).getId());
    Person reloadedPlain = TestDataUtil.reload(plain);
    // With nothing given, the create and update user are the current user.
    Key currentUser = PLDependencies.getCommonDependencies().getCurrentUserID();
    assertEquals(currentUser, ((User) EditableBean.CREATEUSER_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(reloadedPlain)).getId());
    assertEquals(currentUser, ((User) EditableBean.UPDATEUSER_DYNPROP.get(Person.TYPE.get()).getAccessor().getValue(reloadedPlain)).getId());
  }

  @Test
  public void aLocalizedPropertyIsSetInItsLanguage() throws Exception {
    Leaflet leaflet = new LeafletBuilder().withTitle("en_US", "Welcome").withTitle("fr_FR", "Bienvenue").create(new EntityBundleImpl());
    assertEquals("Welcome", value(leaflet, Leaflet.TITLE_PROP));
    final Object[] french = new Object[1];
    // French is looked up through its language typekey, with null as the second argument.
    GWLocale fr = PLDependencies.getLocales().getGWLocale(com.elnovio.pl.domain.community.tl.LanguageType.getTypeKey("fr_FR"), null);
    PLDependencies.getCommonDependencies().runAsCurrentLocale(fr, () -> french[0] = value(leaflet, Leaflet.TITLE_PROP));
    assertEquals("Bienvenue", french[0]);
    try {
      // xx is no language type, so withTitle throws at once.
      new LeafletBuilder().withTitle("xx", "?");
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Could not find language type for code xx", e.getMessage());
    }
  }
}
