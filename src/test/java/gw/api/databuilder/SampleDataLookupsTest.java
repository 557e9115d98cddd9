/*
 * Checks the user, group and security-zone lookups that the claim builders depend on, run against
 * the sample data loaded for tests. Users are found by credential name and groups by name, and
 * firstGroup applies the builders' rule of taking a user's groups ordered by name. The same helper
 * covers sample users, a user that has no groups and a user built and committed inside the test.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.User;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.Credential;
import com.elnovio.pl.system.security.SecurityZone;

import gw.api.database.IQueryBeanResult;
import gw.transaction.Bundle;

import org.junit.Test;

import static gw.api.databuilder.ContactBuildersTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The lookups that the claim builders rest on, through the sample data. */
public class SampleDataLookupsTest {

  /** As the claim builders take a user's first group: in name order. */
  static Group firstGroup(UserBase user) {
    IQueryBeanResult<GroupBase> groups = PLDependencies.getGroupFinder().findMembershipGroupsByUser(user.getId());
    // The name order matters for users in several groups: unordered, adjuster_c's groups start
    // with Auto2 - TeamA, but by name Auto1 - TeamB comes first.
    groups.orderBy(Group.NAME_PROP.get());
    // Gives null when the user belongs to no group, as the unrestricted user shows.
    return (Group) groups.getFirstResult();
  }

  @Test
  public void sampleUsersAreFoundByCredentialNameWithTheirFirstGroupByName() {
    UserBase adjuster = PLDependencies.getUserFinder().findByCredentialName("adjuster_a");
    assertEquals("A", value((Bean) value(adjuster, UserBase.CONTACT_PROP), Person.LASTNAME_PROP));
    assertEquals("Auto1 - TeamA", value(firstGroup(adjuster), GroupBase.NAME_PROP));
    assertEquals("Auto1 - TeamA", value(firstGroup(PLDependencies.getUserFinder().findByCredentialName("aapplegate")), GroupBase.NAME_PROP));
    assertEquals("Auto1 - TeamB", value(firstGroup(PLDependencies.getUserFinder().findByCredentialName("adjuster_b")), GroupBase.NAME_PROP));
    // in two groups: Auto2 - TeamA, made first, and Auto1 - TeamB, first by name
    UserBase inTwo = PLDependencies.getUserFinder().findByCredentialName("adjuster_c");
    assertEquals("Auto2 - TeamA", value(PLDependencies.getGroupFinder().findMembershipGroupsByUser(inTwo.getId()).getFirstResult(), GroupBase.NAME_PROP));
    assertEquals("Auto1 - TeamB", value(firstGroup(inTwo), GroupBase.NAME_PROP));
    // The first group by name and the group found by its name are expected to be the same saved
    // group, compared by id.
    assertEquals(firstGroup(adjuster).getId(), PLDependencies.getGroupFinder().findByName("Auto1 - TeamA").getId());
  }

  @Test
  public void anUnknownNameOrAUserWithoutGroupsFindsNothing() {
    assertNull(PLDependencies.getUserFinder().findByCredentialName("nobody"));
    // The lookup is case-sensitive: adjuster_a exists, but Adjuster_a is expected to find no user.
    assertNull(PLDependencies.getUserFinder().findByCredentialName("Adjuster_a"));
    assertNull(firstGroup(UserBase.util.getUnrestrictedUser()));
    assertNull(PLDependencies.getGroupFinder().findByName("No Such Group"));
  }

  @Test
  public void aUserBuiltAndCommittedIsFoundWithItsGroup() {
    Bundle bundle = new EntityBundleImpl();
    Group group = GroupBuilder.uiReadyGroup().create(bundle);
    UserBuilder.uiReadyUser(group).withCredential(UserBuilder.uiReadyCredential().withUserName("found_later")).create(bundle);
    // The lookups run after the commit, so they read the new user and its membership back as
    // saved.
    bundle.commit();
    UserBase found = PLDependencies.getUserFinder().findByCredentialName("found_later");
    assertEquals(group.getId(), firstGroup(found).getId());
  }

  @Test
  public void theCurrentUserRootGroupAndDefaultZoneComeFromTheSampleData() {
    User current = User.util.getCurrentUser();
    assertEquals("su", value((Bean) value(current, UserBase.CREDENTIAL_PROP), Credential.USERNAME_PROP));
    assertEquals(current.getId(), PLDependencies.getCommonDependencies().getCurrentUserID());
    GroupBase root = GroupBuilder.getRootGroup();
    assertEquals("Default Root Group", value(root, GroupBase.NAME_PROP));
    assertEquals(current.getOrganization().getRootGroup().getId(), root.getId());
    assertEquals("Default Organization", value(root.getOrganization(), com.elnovio.cc.domain.community.Organization.NAME_PROP));
    // The current user's first group by name is expected to be the root group of its own
    // organization.
    assertEquals(root.getId(), firstGroup(current).getId());
    assertEquals("sys", value((Bean) value(UserBase.util.getUnrestrictedUser(), UserBase.CREDENTIAL_PROP), Credential.USERNAME_PROP));
    SecurityZone zone = PLDependencies.getSecurityZoneFinder().findDefaultSecurityZone();
    assertEquals("Default Security Zone", value(zone, SecurityZone.NAME_PROP));
    // The root group's security zone is expected to be the default zone; the two are compared by
    // id because each comes from a separate lookup.
    assertEquals(zone.getId(), ((SecurityZone) value(root, GroupBase.SECURITYZONE_PROP)).getId());
  }
}
