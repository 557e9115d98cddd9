package com.elnovio.pl.domain.community;

import com.elnovio.pl.domain.community.tl.BusinessType;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.GroupBuilder;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builds organizations: the beans are of the organization type that the builder names. Unless
 * given one, an organization gets a new root group of its own; the root group belongs to the
 * organization.
 */
public class OrganizationBaseBuilder<T extends OrganizationBase, B extends OrganizationBaseBuilder<T, B>> extends DataBuilder<T, B> {

  @Scriptable(ScriptabilityModifier.ALL)
  public OrganizationBaseBuilder() {
    super(OrganizationBase.TYPE.get());
    set(OrganizationBase.ROOTGROUP_PROP.get(), new GroupBuilder());
    // Last of all, so that it sees the root group set.
    addPopulator(Integer.MAX_VALUE, organization -> {
      GroupBase rootGroup = organization.getRootGroup();
      if (rootGroup != null && rootGroup.getOrganization() == null) {
        rootGroup.setOrganization(organization);
      }
    });
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withName(String name) {
    return set(OrganizationBase.NAME_PROP.get(), name);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withType(BusinessType type) {
    return set(OrganizationBase.TYPE_PROP.get(), type);
  }
}
