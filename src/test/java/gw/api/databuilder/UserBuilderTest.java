/*
 * Tests the UserBuilder presets and options by creating users, committing and reloading them, and
 * reading back the credential, contact, group memberships, roles with their privileges, and
 * authority profile. Helper methods turn a reloaded user into lists of roles, permission codes or
 * group names in their stored order, so the assertions compare plain lists. The role tests also
 * check that derived roles leave the sample roles unchanged. One test finds every public
 * zero-argument method named with...Role by reflection, so it needs no edit when such a method is
 * added.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.AuthorityLimitProfile;
import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.Organization;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.system.dependency.CCDependencies;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.GroupUser;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.security.Credential;
import com.elnovio.pl.system.security.Role;
import com.elnovio.pl.system.security.RolePrivilege;
import com.elnovio.pl.system.security.UserRole;
import com.elnovio.pl.system.security.tl.SystemPermissionType;

import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static gw.api.databuilder.ContactBuildersTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class UserBuilderTest {

  /**
   * Gives each call its own bundle; tests that need a user and a group in the same bundle build
   * them by hand instead.
   */
  static User committedAndReloaded(UserBuilder builder) {
    Bundle bundle = new EntityBundleImpl();
    User user = builder.create(bundle);
    bundle.commit();
    return TestDataUtil.reload(user);
  }

  static List<Role> roles(User user) {
    List<Role> roles = new ArrayList<Role>();
    // Roles are held as UserRole links; each link is unwrapped to its role, keeping the stored
    // order that the manager-then-viewer check relies on.
    for (Object userRole : (Object[]) value(user, UserBase.ROLES_PROP)) {
      roles.add(((UserRole) userRole).getRole());
    }
    return roles;
  }

  /**
   * Codes are listed in privilege order, and the include and exclude tests compare these lists
   * with equals, so both order and repeats count.
   */
  static List<String> permissions(Role role) {
    List<String> codes = new ArrayList<String>();
    for (RolePrivilege privilege : role.getPrivileges()) {
      codes.add(privilege.getPermission().getCode());
    }
    return codes;
  }

  static List<String> groupNames(UserBase user) {
    List<String> names = new ArrayList<String>();
    for (GroupUser groupUser : user.getGroupUsers()) {
      names.add((String) value(groupUser.getGroup(), GroupBase.NAME_PROP));
    }
    return names;
  }

  static SystemPermissionType permission(String code) {
    return SystemPermissionType.getTypeKey(code);
  }

  @Test
  public void aUiReadyUserIsAnActiveAdjusterInTheRootGroupUnlessGivenAnotherRole() {
    User user = committedAndReloaded(UserBuilder.uiReadyUser());
    Credential credential = (Credential) value(user, UserBase.CREDENTIAL_PROP);
    assertEquals(Boolean.TRUE, value(credential, Credential.ACTIVE_PROP));
    assertTrue(((String) value(credential, Credential.USERNAME_PROP)).matches("user\\d+"));
    assertEquals("Test", value((Bean) value(user, UserBase.CONTACT_PROP), Person.FIRSTNAME_PROP));
    assertEquals(List.of("Default Root Group"), groupNames(user));
    // A null group is expected to fall back to the root group, just as the no-argument preset
    // does.
    assertEquals(List.of("Default Root Group"), groupNames(committedAndReloaded(UserBuilder.uiReadyUser((Group) null))));
    assertEquals(1, roles(user).size());
    assertEquals(RoleBuilder.findRoleByPublicId("adjuster").getId(), roles(user).get(0).getId());

    // The first two roles are expected to be manager and then viewer, in call order, so the
    // default adjuster role does not come first.
    User manager = committedAndReloaded(UserBuilder.uiReadyUser().withManagerRole().withViewerRole());
    assertEquals(List.of("manager", "viewer"), List.of(value(roles(manager).get(0), Role.PUBLICID_PROP), value(roles(manager).get(1), Role.PUBLICID_PROP)));
    assertEquals(0, roles(committedAndReloaded(new UserBuilder())).size());
  }

  @Test
  public void theNamedPresetsHaveTheirNamesAndUserNames() {
    // Each row holds a preset builder, then the expected first name, last name and user name;
    // every preset is also expected to have adjuster as its first role.
    for (Object[] preset : new Object[][]{{UserBuilder.andyApplegate(), "Andy", "Applegate", "aapplegate"},
        {UserBuilder.eaustin(), "Edgar", "Austin", "eaustin"}, {UserBuilder.geraldIckes(), "Gerald", "Ickes", "gickes"}}) {
      User user = committedAndReloaded((UserBuilder) preset[0]);
      Bean contact = (Bean) value(user, UserBase.CONTACT_PROP);
      assertEquals(preset[1], value(contact, Person.FIRSTNAME_PROP));
      assertEquals(preset[2], value(contact, Person.LASTNAME_PROP));
      assertEquals(preset[3], value((Bean) value(user, UserBase.CREDENTIAL_PROP), Credential.USERNAME_PROP));
      assertEquals("adjuster", value(roles(user).get(0), Role.PUBLICID_PROP));
    }
  }

  @Test
  public void eachRoleCallGivesOneRoleOfTheSampleData() throws Exception {
    Set<Object> publicIds = new HashSet<Object>();
    // getMethods lists public methods, inherited ones included, so any public zero-argument method
    // whose name matches with...Role is run; each must add exactly one role that has at least one
    // privilege.
    for (Method method : UserBuilder.class.getMethods()) {
      if (method.getName().matches("with\\w+Role") && method.getParameterCount() == 0) {
        List<Role> roles = roles(committedAndReloaded((UserBuilder) method.invoke(UserBuilder.uiReadyUser())));
        assertEquals(method.getName(), 1, roles.size());
        assertTrue(method.getName(), roles.get(0).getPrivileges().length > 0);
        publicIds.add(value(roles.get(0), Role.PUBLICID_PROP));
      }
    }
    // Sixteen distinct public ids are expected, so adding a role method, or two methods giving the
    // same role, changes this count.
    assertEquals(16, publicIds.size());
    assertTrue(publicIds.contains("claims_supervisor"));
  }

  @Test
  public void excludingAndIncludingPermissionsGiveANewRoleAndLeaveTheSampleRoleAlone() {
    Role adjuster = RoleBuilder.findRoleByPublicId("adjuster");
    List<String> all = permissions(adjuster);
    // Excluding two permissions is expected to give a new role, still named Adjuster, that holds
    // the sample role's codes minus paymentcreate and claimedit, in the same order.
    Role without = roles(committedAndReloaded(UserBuilder.uiReadyUser()
        .withAdjusterRoleExcludingPermissions(new SystemPermissionType[]{permission("paymentcreate"), permission("claimedit")}))).get(0);
    List<String> expected = new ArrayList<String>(all);
    expected.removeAll(List.of("paymentcreate", "claimedit"));
    assertEquals(expected, permissions(without));
    assertNotEquals(adjuster.getId(), without.getId());
    assertEquals("Adjuster", value(without, Role.NAME_PROP));

    Role with = roles(committedAndReloaded(UserBuilder.uiReadyUser().withClericalRoleIncludingPermissions(
        new SystemPermissionType[]{permission("paymentapprove"), permission("claimview")}))).get(0);
    List<String> clerical = new ArrayList<String>(permissions(RoleBuilder.findRoleByPublicId("clerical")));
    // Only paymentapprove is appended: claimview is not expected to appear a second time, so a
    // permission the role already holds is not repeated.
    clerical.add("paymentapprove");
    assertEquals(clerical, permissions(with));
    // The sample adjuster role is read again to show that the exclusion worked on a new role and
    // left this one unchanged.
    assertEquals(all, permissions(RoleBuilder.findRoleByPublicId("adjuster")));
  }

  @Test
  public void anUnknownRolePublicIdFailsWhenTheUserIsBuilt() {
    UserBuilder builder = UserBuilder.uiReadyUser().withRoleByPublicId("no_such_role");
    try {
      // The unknown public id is not rejected when the builder is set up; the
      // IllegalArgumentException naming the id comes only at create.
      builder.create(new EntityBundleImpl());
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Could not find a role with public id 'no_such_role'", e.getMessage());
    }
  }

  @Test
  public void theFirstGroupReplacesTheGroupsAndGivesTheOrganization() {
    Bundle bundle = new EntityBundleImpl();
    Group group = GroupBuilder.uiReadyGroup().create(bundle);
    User user = UserBuilder.uiReadyUser().withFirstGroup(group).create(bundle);
    // withFirstGroup is expected to replace the preset's root group, and the two withRootGroup
    // calls after it add the root group back only once.
    User twice = UserBuilder.uiReadyUser().withFirstGroup(group).withRootGroup().withRootGroup().create(bundle);
    bundle.commit();
    User reloaded = TestDataUtil.reload(user);
    assertEquals(List.of(value(group, GroupBase.NAME_PROP)), groupNames(reloaded));
    // The user is only in the new group, yet its organization is expected to be the root group's
    // organization.
    assertEquals(GroupBuilder.getRootGroup().getOrganization().getId(), reloaded.getOrganization().getId());
    assertEquals(List.of(value(group, GroupBase.NAME_PROP), "Default Root Group"), groupNames(TestDataUtil.reload(twice)));

    // A new organization brings its own root group, named like the organization, and that group
    // becomes the user's only group.
    User newOrg = committedAndReloaded(new UserBuilder().withNewOrganization());
    Organization organization = (Organization) newOrg.getOrganization();
    assertTrue(((String) value(organization, Organization.NAME_PROP)).startsWith("Organization"));
    assertEquals(organization.getRootGroup().getId(), newOrg.getGroupUsers()[0].getGroup().getId());
    assertEquals(List.of(value(organization, Organization.NAME_PROP)), groupNames(newOrg));
  }

  @Test
  public void aSupervisorIsMadeAMemberOnce() {
    Bundle bundle = new EntityBundleImpl();
    Group group = GroupBuilder.uiReadyGroup().create(bundle);
    Group other = GroupBuilder.uiReadyGroup().create(bundle);
    // Being first group and supervisor of the same group gives one membership, and the supervised
    // builder group adds a second, so two in all.
    User user = new UserBuilder().withFirstGroup(group).withGroupAsSupervisor(group).withGroupAsSupervisor(GroupBuilder.uiReadyGroup()).create(bundle);
    User supervisor = new UserBuilder().withGroupAsSupervisor(other).create(bundle);
    bundle.commit();
    assertEquals(2, TestDataUtil.reload(user).getGroupUsers().length);
    assertEquals(user.getId(), ((User) value(TestDataUtil.reload(group), GroupBase.SUPERVISOR_PROP)).getId());
    assertEquals(supervisor.getId(), ((User) value(TestDataUtil.reload(other), GroupBase.SUPERVISOR_PROP)).getId());
    // A supervisor given no first group is still made a member of the group it supervises, and
    // only once.
    assertEquals(1, TestDataUtil.reload(other).getUsers().length);
  }

  @Test
  public void theAuthorityProfilePresetsFindTheirProfileByItsExactName() {
    assertEquals("Adjuster", profileName(UserBuilder.uiReadyUser().withAuthorityProfileAdjuster()));
    assertEquals("Claims Supervisor", profileName(UserBuilder.uiReadyUser().withAuthorityProfileClaimsSupervisor()));
    assertEquals("Regional Supervisor", profileName(UserBuilder.uiReadyUser().withAuthorityProfileRegionalSupervisor()));
    AuthorityLimitProfile made = new AuthorityLimitProfileBuilder().create(new EntityBundleImpl());
    // A profile given as an entity is expected to be set as that same instance, so the user is
    // built in the profile's own bundle.
    assertSame(made, value(new UserBuilder().withAuthorityLimitProfile(made).create(made.getBundle()), User.AUTHORITYPROFILE_PROP));
    try {
      // Names are matched exactly: lower-case adjuster finds no profile although Adjuster exists,
      // and getOnlyResult throws when nothing matches.
      CCDependencies.getAuthorityLimitProfileFinder().findByName("adjuster").getOnlyResult();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Expected one AuthorityLimitProfile but found 0", e.getMessage());
    }
  }

  private static String profileName(UserBuilder builder) {
    return (String) value((Bean) value(committedAndReloaded(builder), User.AUTHORITYPROFILE_PROP), AuthorityLimitProfile.NAME_PROP);
  }
}
