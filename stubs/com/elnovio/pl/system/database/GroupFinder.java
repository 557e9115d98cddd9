// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.Key;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.GroupUser;
import com.elnovio.pl.domain.community.OrganizationBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;

/** Finds groups. */
public class GroupFinder {
  /** The first group, by id, with the name; null where there is none. */
  public GroupBase findByName(String name) {
    QueryImpl groups = new QueryImpl(GroupBase.TYPE.get());
    groups.compareEquals(GroupBase.NAME_PROP.get(), name, true);
    return (GroupBase) groups.getProcessor().getFirstResult();
  }

  /** The groups that the user with the id is a group user of. */
  @SuppressWarnings("unchecked")
  public IQueryBeanResult<GroupBase> findMembershipGroupsByUser(Key userId) {
    QueryImpl memberships = new QueryImpl(GroupUser.TYPE.get());
    memberships.compareEquals(GroupUser.USER_PROP.get(), userId, true);
    QueryImpl groups = new QueryImpl(GroupBase.TYPE.get());
    groups.compareIn(GroupBase.TYPE.get().getProperty("ID"), memberships, GroupUser.GROUP_PROP.get());
    return (IQueryBeanResult<GroupBase>) (IQueryBeanResult<?>) groups.getProcessor();
  }

  /** The root group of the current user's organization. */
  public GroupBase findRootGroupForCurrentUser() {
    UserBase user = PLDependencies.getCommonDependencies().getCurrentUser();
    OrganizationBase organization = user.getOrganization();
    if (organization == null || organization.getRootGroup() == null) {
      throw new IllegalStateException("The current user " + user + " has no organization with a root group");
    }
    return organization.getRootGroup();
  }
}
