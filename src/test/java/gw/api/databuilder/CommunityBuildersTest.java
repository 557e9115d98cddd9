/*
 * Tests the community builders: groups and group users, organizations and their root groups,
 * regions and zones, roles and privileges, user settings, authority limits, role assignments and
 * user-group statistics. Each test builds entities in one bundle, commits, reloads them and checks
 * properties through assertHolds, which takes property and expected-value pairs. Raw entities that
 * no builder makes are created with newBean, and DataBuilder.wrapBean passes an existing bean
 * where a builder expects one. The last test finds the int-valued counter setters of the
 * statistics builder by reflection and checks that each value lands in the property of the same
 * name.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.claim.UserRoleAssignment;
import com.elnovio.cc.domain.community.AuthorityLimit;
import com.elnovio.cc.domain.community.AuthorityLimitProfile;
import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.Organization;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.community.UserSettings;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.tl.AuthorityLimitType;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.system.statistics.UserGroupStats;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.assignment.Region;
import com.elnovio.pl.domain.assignment.RegionZone;
import com.elnovio.pl.domain.assignment.tl.UserRole;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.GroupUser;
import com.elnovio.pl.domain.community.OrganizationZoneAdmin;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.community.tl.BusinessType;
import com.elnovio.pl.domain.community.tl.GroupType;
import com.elnovio.pl.domain.community.tl.LoadFactorType;
import com.elnovio.pl.domain.community.tl.StartupPage;
import com.elnovio.pl.domain.community.tl.UserExperienceType;
import com.elnovio.pl.domain.contact.Company;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.domain.geodata.zone.Zone;
import com.elnovio.pl.domain.geodata.zone.ZoneLink;
import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.Role;
import com.elnovio.pl.system.security.RoleReportPrivilege;
import com.elnovio.pl.system.security.SecurityZone;
import com.elnovio.pl.system.security.tl.RoleType;
import com.elnovio.pl.system.security.tl.SystemPermissionType;
import com.elnovio.pl.system.statistics.UserGroupStatsBase;
import com.elnovio.pl.system.typelist.tl.Country;

import gw.api.financials.CurrencyAmount;
import gw.transaction.Bundle;

import org.junit.Test;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.UserBuilderTest.permissions;
import static gw.api.testdata.TestDataUtil.reload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CommunityBuildersTest {

  /**
   * Two fixed instants with LATER after DAY, used where an assignment needs both a start and a
   * close date.
   */
  private static final Date DAY = new Date(1600000000000L);
  private static final Date LATER = new Date(1700000000000L);

  /** Each property holds the value that follows it; beans compare by id, decimals by value. */
  static void assertHolds(Bean bean, Object... propertiesAndValues) {
    // Arguments are read in pairs, property then expected value; an odd count throws
    // ArrayIndexOutOfBoundsException on the last property.
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      PropertyHolder<?> property = (PropertyHolder<?>) propertiesAndValues[i];
      Object expected = propertiesAndValues[i + 1];
      Object actual = value(bean, property);
      // Beans are compared by id, so a reloaded copy matches the in-memory entity it came from; a
      // null actual stays null and fails against the expected id.
      if (expected instanceof KeyableBean) {
        expected = ((KeyableBean) expected).getId();
        actual = actual == null ? null : ((KeyableBean) actual).getId();
      } else if (expected instanceof BigDecimal) {
        // When the two decimals compare as 0, expected is put in place of actual so equals passes
        // despite scale: 1.5 against a stored 1.50 passes. A null actual makes compareTo throw
        // NullPointerException.
        actual = ((BigDecimal) expected).compareTo((BigDecimal) actual) == 0 ? expected : actual;
      }
      // The property's string form is the failure message, so a mismatch names the property.
      assertEquals(property.get().toString(), expected, actual);
    }
  }

  /**
   * Creates a bare entity of the given type in the bundle's underlying bundle with no builder
   * defaults; the unchecked cast trusts the caller's T, so a wrong target type fails only where
   * the result is used.
   */
  static <T extends Bean> T newBean(Bundle bundle, EntityTypeHolder type) {
    @SuppressWarnings("unchecked") T bean = (T) type.newInstance(bundle.getBundle());
    return bean;
  }

  @Test
  public void groupsAndGroupUsers() {
    Bundle bundle = new EntityBundleImpl();
    User member = new UserBuilder().create(bundle);
    AssignableQueue queue = newBean(bundle, AssignableQueue.TYPE);
    // wrapBean hands an already created queue to a method that takes a builder; the group user
    // builder is given unbuilt and is built with the group.
    Group group = GroupBuilder.uiReadyGroup().withWorldVisible(true).withAssignableQueue(DataBuilder.wrapBean(queue))
        .withGroupUser(new CCGroupUserBuilder().onUser(member).withManager(true).withMember(false).withLoadFactor(80)
            .withLoadFactorType(LoadFactorType.getTypeKey("partial")).withTextField1("a").withTextField2("b").withTextField3("c"))
        .create(bundle);
    SecurityZone zone = PLDependencies.getSecurityZoneFinder().findDefaultSecurityZone();
    // A plain GroupBuilder is used without the ui-ready defaults; the last assertion shows it
    // leaves the parent group null but still uses the general type.
    Group plain = new GroupBuilder().onSecurityZone(zone).create(bundle);
    GroupUser joined = new CCGroupUserBuilder().onGroup(plain).onUser(member).create(bundle);
    bundle.commit();
    GroupBase root = GroupBuilder.getRootGroup();
    Group reloaded = reload(group);
    // The ui-ready name is "Group" plus a space and digits.
    assertTrue(((String) value(reloaded, GroupBase.NAME_PROP)).matches("Group \\d+"));
    // The ui-ready group takes the root group as parent, the unrestricted user as supervisor and
    // the root group's organization.
    assertHolds(reloaded, GroupBase.PARENTGROUP_PROP, root, GroupBase.SUPERVISOR_PROP, UserBase.util.getUnrestrictedUser(),
        GroupBase.SECURITYZONE_PROP, zone, GroupBase.GROUPTYPE_PROP, GroupType.getTypeKey("general"), GroupBase.ORGANIZATION_PROP, root.getOrganization(),
        Group.WORLDVISIBLE_PROP, true);
    assertEquals(queue.getId(), ((AssignableQueue) ((Object[]) value(reloaded, GroupBase.ASSIGNABLEQUEUES_PROP))[0]).getId());
    assertHolds(reloaded.getUsers()[0], GroupUser.USER_PROP, member, GroupUser.MANAGER_PROP, true, GroupUser.MEMBER_PROP, false,
        GroupUser.LOADFACTOR_PROP, 80, GroupUser.LOADFACTORTYPE_PROP, LoadFactorType.getTypeKey("partial"),
        GroupUser.TEXTFIELD1_PROP, "a", GroupUser.TEXTFIELD2_PROP, "b", GroupUser.TEXTFIELD3_PROP, "c");
    assertHolds(reload(joined), GroupUser.GROUP_PROP, plain, GroupUser.USER_PROP, member);
    assertHolds(reload(plain), GroupBase.PARENTGROUP_PROP, null, GroupBase.GROUPTYPE_PROP, GroupType.getTypeKey("general"), GroupBase.SECURITYZONE_PROP, zone);
  }

  @Test
  public void organizationsNameTheirRootGroupAfterThemselves() {
    Bundle bundle = new EntityBundleImpl();
    Company company = CompanyBuilder.uiReadyCompany().create(bundle);
    OrganizationZoneAdmin zoneAdmin = newBean(bundle, OrganizationZoneAdmin.TYPE);
    Organization organization = OrganizationBuilder.uiReadyOrganization().withCarrier(true).withContact(company).withMasterAdmin(false)
        .withType(BusinessType.getTypeKey("vendor")).withZonesToAdmin(zoneAdmin).create(bundle);
    // An organization named explicitly passes that name on to the root group it gets.
    Organization named = new OrganizationBuilder().withName("Acme Claims").create(bundle);
    Group given = new GroupBuilder().create(bundle);
    // With a given root group, the organization links to it and gives it its own name and itself
    // as organization.
    Organization withGiven = new OrganizationBuilder().withRootGroup(given).withName("Given").create(bundle);
    bundle.commit();
    Organization reloaded = reload(organization);
    String name = (String) value(reloaded, Organization.NAME_PROP);
    // Unlike group names there is no space before the digits; the same name is then expected on
    // the root group.
    assertTrue(name.matches("Organization\\d+"));
    assertHolds(reloaded, Organization.CARRIER_PROP, true, Organization.CONTACT_PROP, company, Organization.MASTERADMIN_PROP, false,
        Organization.TYPE_PROP, BusinessType.getTypeKey("vendor"));
    assertEquals(zoneAdmin.getId(), ((OrganizationZoneAdmin) ((Object[]) value(reloaded, Organization.ZONESTOADMIN_PROP))[0]).getId());
    assertHolds(reloaded.getRootGroup(), GroupBase.NAME_PROP, name, GroupBase.ORGANIZATION_PROP, organization);
    assertHolds(reload(named).getRootGroup(), GroupBase.NAME_PROP, "Acme Claims");
    assertHolds(reload(withGiven), Organization.ROOTGROUP_PROP, given);
    assertHolds(reload(given), GroupBase.NAME_PROP, "Given", GroupBase.ORGANIZATION_PROP, withGiven);
  }

  @Test
  public void regionsTheirZonesAndZoneLinks() {
    Bundle bundle = new EntityBundleImpl();
    Organization organization = OrganizationBuilder.uiReadyOrganization().create(bundle);
    // The zone from withRegionZone becomes element 0 of the region's zones, and the one attached
    // later with onRegion becomes element 1.
    Region region = new CCRegionBuilder().withName("West").withOrganization(organization).withRegionZone(new CCRegionZoneBuilder()
        .withCode("94404").withCountry(Country.getTypeKey("US")).withZoneType(ZoneType.getTypeKey("zip"))).create(bundle);
    RegionZone state = new CCRegionZoneBuilder().withCode("CA").withZoneType(ZoneType.getTypeKey("state")).onRegion(region).create(bundle);
    Zone first = newBean(bundle, Zone.TYPE);
    Zone second = newBean(bundle, Zone.TYPE);
    // The first zone is passed as a bean and the second as a wrapped builder; both end up as the
    // link's two ends.
    ZoneLink link = new ZoneLinkBuilder().onZone1(first).onZone2(DataBuilder.wrapBean(second)).create(bundle);
    bundle.commit();
    Region reloaded = reload(region);
    assertHolds(reloaded, Region.NAME_PROP, "West", Region.ORGANIZATION_PROP, organization);
    Object[] zones = (Object[]) value(reloaded, Region.REGIONZONES_PROP);
    assertEquals(2, zones.length);
    assertHolds((Bean) zones[0], RegionZone.CODE_PROP, "94404", RegionZone.COUNTRY_PROP, Country.getTypeKey("US"),
        RegionZone.ZONETYPE_PROP, ZoneType.getTypeKey("zip"), RegionZone.REGION_PROP, region);
    assertHolds((Bean) zones[1], RegionZone.CODE_PROP, "CA", RegionZone.ZONETYPE_PROP, ZoneType.getTypeKey("state"));
    assertEquals(state.getId(), ((RegionZone) zones[1]).getId());
    assertHolds(reload(link), ZoneLink.ZONE1_PROP, first, ZoneLink.ZONE2_PROP, second);
  }

  @Test
  public void rolesAndTheirPrivileges() {
    Bundle bundle = new EntityBundleImpl();
    RoleReportPrivilege report = newBean(bundle, RoleReportPrivilege.TYPE);
    Role role = CCRoleBuilder.uiReadyRole().withDescription("Looks").withCarrierInternalRole(true).withRoleType(RoleType.getTypeKey("user"))
        .withPrivilege(new CCRolePrivilegeBuilder().withPermission(SystemPermissionType.getTypeKey("claimview")))
        .withReportPrivilege(report).create(bundle);
    // withName is called after withUniqueName and its value is the one kept.
    Role named = new CCRoleBuilder().withUniqueName().withName("Named").create(bundle);
    // A privilege built separately and attached with onRole shows up on the role just like one
    // given through withPrivilege.
    new CCRolePrivilegeBuilder().withPermission(SystemPermissionType.getTypeKey("noteview")).onRole(named).create(bundle);
    bundle.commit();
    Role reloaded = reload(role);
    // The ui-ready role name is "role_" plus digits.
    assertTrue(((String) value(reloaded, Role.NAME_PROP)).matches("role_\\d+"));
    assertHolds(reloaded, Role.DESCRIPTION_PROP, "Looks", Role.CARRIERINTERNALROLE_PROP, true, Role.ROLETYPE_PROP, RoleType.getTypeKey("user"));
    assertEquals(List.of("claimview"), permissions(reloaded));
    assertEquals(report.getId(), ((RoleReportPrivilege) ((Object[]) value(reloaded, Role.REPORTPRIVILEGES_PROP))[0]).getId());
    assertEquals("Named", value(reload(named), Role.NAME_PROP));
    assertEquals(List.of("noteview"), permissions(reload(named)));
  }

  @Test
  public void userSettingsAndTheUsersOwnFields() {
    Bundle bundle = new EntityBundleImpl();
    User user = new UserBuilder().withExternalUser(true).withExperienceLevel(UserExperienceType.getTypeKey("high"))
        .withUserSettings(new CCUserSettingsBuilder().withCancelAlertDismiss(DAY).withLastNClaims("10").withMinClaimUpdate(5)
            .withNumOpenClaims(3).withPrintMargins(new BigDecimal("1.5")).withPrintPageNums(true).withRotateTables(false)
            .withShowPrintPreview(true).withStartupPage(StartupPage.getTypeKey("search"))).create(bundle);
    bundle.commit();
    User reloaded = reload(user);
    assertHolds(reloaded, User.EXTERNALUSER_PROP, true, User.EXPERIENCELEVEL_PROP, UserExperienceType.getTypeKey("high"));
    // The print margins are compared through assertHolds' decimal rule, so a stored value with a
    // different scale still matches 1.5.
    assertHolds((Bean) value(reloaded, User.USERSETTINGS_PROP), UserSettings.CANCELALERTDISMISS_PROP, DAY, UserSettings.LASTNCLAIMS_PROP, "10",
        UserSettings.MINCLAIMUPDATE_PROP, 5, UserSettings.NUMOPENCLAIMS_PROP, 3, UserSettings.PRINTMARGINS_PROP, new BigDecimal("1.5"),
        UserSettings.PRINTPAGENUMS_PROP, true, UserSettings.ROTATETABLES_PROP, false, UserSettings.SHOWPRINTPREVIEW_PROP, true,
        UserSettings.STARTUPPAGE_PROP, StartupPage.getTypeKey("search"));
  }

  @Test
  public void authorityLimitsAndProfiles() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = newBean(bundle, Claim.TYPE);
    AuthorityLimitProfile profile = new AuthorityLimitProfileBuilder().withDescription("Small").withCurrency(Currency.getTypeKey("eur"))
        .withLimit(AuthorityLimitType.getTypeKey("payment"), new CurrencyAmount("1000"))
        .withLimit(new AuthorityLimitBuilder().withLimitType(AuthorityLimitType.getTypeKey("reserve"))
            .withCostType(CostType.getTypeKey("expense")).withCoverage(CoverageType.getTypeKey("APD")).withClaim(DataBuilder.wrapBean(claim)))
        .create(bundle);
    AuthorityLimitProfile named = new AuthorityLimitProfileBuilder().withName("Named profile").create(bundle);
    AuthorityLimit onNamed = new AuthorityLimitBuilder().onProfile(named).create(bundle);
    // Each onNewProfile call creates its own profile, so the two limits point at different profile
    // objects.
    AuthorityLimit first = new AuthorityLimitBuilder().onNewProfile().create(bundle);
    AuthorityLimit second = new AuthorityLimitBuilder().onNewProfile().create(bundle);
    bundle.commit();
    AuthorityLimitProfile reloaded = reload(profile);
    assertTrue(((String) value(reloaded, AuthorityLimitProfile.NAME_PROP)).matches("profile_\\d+"));
    assertHolds(reloaded, AuthorityLimitProfile.DESCRIPTION_PROP, "Small", AuthorityLimitProfile.CURRENCY_PROP, Currency.getTypeKey("eur"));
    Object[] limits = (Object[]) value(reloaded, AuthorityLimitProfile.LIMITS_PROP);
    assertHolds((Bean) limits[0], AuthorityLimit.LIMITTYPE_PROP, AuthorityLimitType.getTypeKey("payment"),
        AuthorityLimit.LIMITAMOUNT_PROP, new CurrencyAmount("1000"), AuthorityLimit.COSTTYPE_PROP, null);
    assertHolds((Bean) limits[1], AuthorityLimit.LIMITTYPE_PROP, AuthorityLimitType.getTypeKey("reserve"),
        AuthorityLimit.COSTTYPE_PROP, CostType.getTypeKey("expense"), AuthorityLimit.CLAIM_PROP, claim, AuthorityLimit.PROFILE_PROP, profile,
        AuthorityLimit.COVERAGETYPE_PROP, CoverageType.getTypeKey("APD"));
    assertHolds(reload(onNamed), AuthorityLimit.PROFILE_PROP, named);
    assertEquals("Named profile", value(reload(named), AuthorityLimitProfile.NAME_PROP));
    // Reference comparison is enough here: the two limits must not share one profile object.
    assertTrue(value(first, AuthorityLimit.PROFILE_PROP) != value(second, AuthorityLimit.PROFILE_PROP));
  }

  @Test
  public void userRoleAssignments() {
    Bundle bundle = new EntityBundleImpl();
    User assigned = new UserBuilder().create(bundle);
    User previous = new UserBuilder().create(bundle);
    Group group = new GroupBuilder().create(bundle);
    AssignableQueue queue = newBean(bundle, AssignableQueue.TYPE);
    Claim claim = newBean(bundle, Claim.TYPE);
    Exposure exposure = newBean(bundle, Exposure.TYPE);
    // Every field of the assignment is set explicitly, and the queue, claim and exposure are raw
    // entities from newBean.
    UserRoleAssignment assignment = new UserRoleAssignmentBuilder().withActive(true).withAssignedByUser(previous).withAssignedGroup(group)
        .withAssignedQueue(queue).withAssignedUser(assigned).withAssignmentDate(DAY).withAssignmentStatus(AssignmentStatus.getTypeKey("assigned"))
        .onClaim(claim).withCloseDate(LATER).withComments("Handed over").onExposure(exposure).withPreviousGroup(group)
        .withPreviousQueue(queue).withPreviousUser(previous).withRole(UserRole.getTypeKey("owner")).create(bundle);
    bundle.commit();
    assertHolds(reload(assignment), UserRoleAssignment.ACTIVE_PROP, true, UserRoleAssignment.ASSIGNEDBYUSER_PROP, previous,
        UserRoleAssignment.ASSIGNEDGROUP_PROP, group, UserRoleAssignment.ASSIGNEDQUEUE_PROP, queue, UserRoleAssignment.ASSIGNEDUSER_PROP, assigned,
        UserRoleAssignment.ASSIGNMENTDATE_PROP, DAY, UserRoleAssignment.ASSIGNMENTSTATUS_PROP, AssignmentStatus.getTypeKey("assigned"),
        UserRoleAssignment.CLAIM_PROP, claim, UserRoleAssignment.CLOSEDATE_PROP, LATER, UserRoleAssignment.COMMENTS_PROP, "Handed over",
        UserRoleAssignment.EXPOSURE_PROP, exposure, UserRoleAssignment.PREVIOUSGROUP_PROP, group, UserRoleAssignment.PREVIOUSQUEUE_PROP, queue,
        UserRoleAssignment.PREVIOUSUSER_PROP, previous, UserRoleAssignment.ROLE_PROP, UserRole.getTypeKey("owner"));
  }

  @Test
  public void userGroupStatsAreOfTheClaimsType() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    User user = new UserBuilder().create(bundle);
    Group group = new GroupBuilder().create(bundle);
    UserGroupStatsBuilder builder = new UserGroupStatsBuilder().withCalculateDate(DAY).withGroup(group).withUser(DataBuilder.wrapBean(user));
    List<Method> counters = new ArrayList<Method>();
    // Every declared builder method taking a single int counts as a counter setter and is called
    // with the length of its own name; withFoo, for example, gets 7.
    for (Method method : UserGroupStatsBuilder.class.getDeclaredMethods()) {
      if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == int.class) {
        method.invoke(builder, method.getName().length());
        counters.add(method);
      }
    }
    UserGroupStats stats = builder.create(bundle);
    bundle.commit();
    UserGroupStats reloaded = reload(stats);
    // The stored entity must be of the claims-level UserGroupStats type, not of the base type.
    assertSame(UserGroupStats.TYPE.get(), reloaded.getIntrinsicType());
    assertHolds(reloaded, UserGroupStatsBase.CALCULATEDATE_PROP, DAY, UserGroupStatsBase.GROUP_PROP, group, UserGroupStatsBase.USER_PROP, user);
    // This count pins the number of int setters found; adding or removing one changes it.
    assertEquals(24, counters.size());
    for (Method method : counters) {
      // The first four characters are dropped to get the property name, so withFoo must have left
      // 7 in Foo; declaration order does not matter because each method is checked on its own.
      assertEquals(method.getName(), method.getName().length(), UserGroupStats.TYPE.get().getProperty(method.getName().substring(4)).getValue(reloaded));
    }
  }
}
