package gw.api.databuilder;

import com.elnovio.cc.domain.community.AuthorityLimitProfile;
import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.Organization;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.community.UserSettings;
import com.elnovio.cc.system.dependency.CCDependencies;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.GroupUser;
import com.elnovio.pl.domain.community.UserBaseBuilder;
import com.elnovio.pl.domain.community.tl.UserExperienceType;
import com.elnovio.pl.system.security.Role;
import com.elnovio.pl.system.security.UserRole;
import com.elnovio.pl.system.security.tl.SystemPermissionType;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.reflect.IType;

import static gw.lang.annotation.ScriptabilityModifier.ALL;

/**
 * User in the system.
 *
 * You can also specify roles/authority profile for the user.
 *
 * Examples of Role referenced by role public id:
 *
 * new UserBuilder().withRoleByPublicId("rule_admin")
 * new UserBuilder().withRoleByPublicId("manager")
 */
@PublishInGosu
public class UserBuilder extends UserBaseBuilder<User, UserBuilder> {

  /**
   * Set only by the uiReadyUser factories. When true, createBean gives the user the "adjuster"
   * role, but only if no role was set through this builder.
   */
  private boolean _useAdjusterRoleIfNoRolesSet = false;
  
  @Scriptable(ALL)
  public static CredentialBuilder uiReadyCredential() {
    // The credential starts in active status.
    return new CredentialBuilder().withActiveStatus();
  }

  /**
   * Authority limit profile for this user.
   */
  @Scriptable(ALL)
  public UserBuilder withAuthorityLimitProfile(AuthorityLimitProfile profile) {
    // The bean is wrapped so that both overloads store the profile in the same way.
    return withAuthorityLimitProfile(wrapBean(profile));
  }

  /**
   * Authority limit profile for this user.
   */
  @Scriptable(ALL)
  public UserBuilder withAuthorityLimitProfile(ValueGenerator<? extends AuthorityLimitProfile> profile) {
    set(User.AUTHORITYPROFILE_PROP.get(), profile);
    return this;
  }

  /**
   * Organization this user belongs to
   */
  @Scriptable(ALL)
  public UserBuilder withOrganization(ValueGenerator<? extends Organization> organizationBuilder) {
    set(User.ORGANIZATION_PROP.get(), organizationBuilder);
    return this;
  }

  /**
   * Creates a new Organization and makes its root group the first group to which this User belongs.
   * This user is also added as a GroupUser to this root group. 
   */
  @Scriptable(ALL)
  public UserBuilder withNewOrganization() {
    // The organization is not built here but when the user is built. Each call to create makes a
    // new organization in the context's bundle.
    ValueGenerator<Group> group = new ValueGenerator<Group>() {

      @Override
      public Group create(BuilderContext context) {
        // The root group of the new organization becomes the user's only group. withFirstGroup
        // also takes the user's organization from that group.
        return (Group) OrganizationBuilder.uiReadyOrganization().create(context.getBundle()).getRootGroup();
      }

      @Override
      public IType getValueType() {
        return Group.TYPE.get();
      }
    };
    
    return withFirstGroup(group);
  }

  /**
   * Replaces this user's groups with the given group, on which a group user is automatically created,
   * and takes this user's organization from that group
   * @param group Group
   */
  @Scriptable(ALL)
  public UserBuilder withFirstGroup(Group group) {
    // Wraps the group and replaces the user's groups with it, as the generator overload does.
    return withFirstGroup(wrapBean(group));
  }

  /**
   * Replaces this user's groups with the given group, on which a group user is automatically created,
   * and takes this user's organization from that group
   * @param group Group
   */
  @Scriptable(ALL)
  public UserBuilder withFirstGroup(ValueGenerator<? extends Group> group) {
    // Drops any group populator queued earlier, for example the root group added by uiReadyUser.
    // The given group then replaces the user's groups instead of being added to them.
    removePopulator(User.GROUPUSERS_PROP.get());
    // This one shared generator feeds both the group membership and the organization below. The
    // organization is therefore read from the same group this user is placed in, not from a
    // second, separately created group.
    final ShareBuilder<? extends Group> sharedGroupBuilder = ShareBuilder.share(group);
    return withGroup(sharedGroupBuilder).withOrganization(new ValueGenerator<Organization>() {
      @Override
      public Organization create(BuilderContext context) {
        // Reads the organization from the shared group. The getOrganization result must be cast to
        // Organization.
        return (Organization) sharedGroupBuilder.create(context).getOrganization();
      }

      @Override
      public IType getValueType() {
        return Organization.TYPE.get();
      }
    });
  }

  /**
   * Adds this user to the root group.
   */
  @Scriptable(ALL)
  public UserBuilder withRootGroup() {
    // Adds the root group to the user's groups rather than replacing them. withFirstGroup is the
    // method that replaces them.
    return withGroup(GroupBuilder.getRootGroup());
  }

  /**
   * Group for which this user is a supervisor
   * @param group Group to set as supervisor
   */
  @Scriptable(ALL)
  public UserBuilder withGroupAsSupervisor(Group group) {
    // The group is wrapped so it takes the same populator path as a group built by a generator.
    return withGroupAsSupervisor(wrapBean(group));
  }

  /**
   * Group for which this user is a supervisor
   * @param groupBuilder Group to set as supervisor
   */
  @Scriptable(ALL)
  public UserBuilder withGroupAsSupervisor(ValueGenerator<? extends GroupBase> groupBuilder) {
    // vals[0] holds the value that groupBuilder resolves to when the user is built. The generator
    // must produce a Group, because the cast below would fail on any other GroupBase.
    addPopulator(new AbstractBeanPopulator<User>(new Object[]{groupBuilder}) {
      @Override
      protected void execute(User user, Object[] vals) {
        Group group = (Group) vals[0];
        group.setSupervisor(user);
        
        // A group user is added only if the user is not already a member of the group. This keeps
        // the user from being added to the same group twice.
        if (group.getGroupUser(user) == null)
          user.addToGroupUsers(new GroupUserBuilder()
            .onGroup(group)
            .create(user.getBundle()));
      }
    });

    return this;
  }

  /**
   * A user named Andy Applegate with the user name aapplegate
   */
  @Scriptable(ALL)
  public static UserBuilder andyApplegate() {
    // Built on uiReadyUser, so this user is in the root group and has the adjuster role unless
    // other roles are set. Only the name and user name differ from the default.
    return uiReadyUser()
      .withContact(UserContactBuilder.uiReadyUserContact()
        .withFirstName("Andy")
        .withLastName("Applegate"))
      .withCredential(uiReadyCredential()
        .withUserName("aapplegate"));
  }

  /**
   * A user named Edgar Austin with the user name eaustin
   */
  @Scriptable(ALL)
  public static UserBuilder eaustin() {
    // Same defaults as uiReadyUser, with a fixed name and user name.
    return uiReadyUser()
      .withContact(UserContactBuilder.uiReadyUserContact()
        .withFirstName("Edgar")
        .withLastName("Austin"))
      .withCredential(uiReadyCredential()
        .withUserName("eaustin"));
  }

  /**
   * A user named Gerald Ickes with the user name gickes
   */
  @Scriptable(ALL)
  public static UserBuilder geraldIckes() {
    // Same defaults as uiReadyUser, with a fixed name and user name.
    return uiReadyUser()
      .withContact(UserContactBuilder.uiReadyUserContact()
        .withFirstName("Gerald")
        .withLastName("Ickes"))
      .withCredential(uiReadyCredential()
        .withUserName("gickes"));
  }
  
  /**
   * Creates a User with an adjuster role that belongs to the root group
   */
  @Scriptable(ALL)
  public static UserBuilder uiReadyUser() {
    // The root group is looked up when this factory is called, not when the user is built. Roles
    // set later replace the default adjuster role.
    return new UserBuilder()
      .withContact(UserContactBuilder.uiReadyUserContact())
      .withCredential(uiReadyCredential())
      .withGroup(wrapBean(GroupBuilder.getRootGroup()))
      .withAdjusterRoleIfNoRolesSet();
  }

  public static UserBuilder uiReadyUser(Group group) {
    // Wraps the group and delegates to the generator overload.
    return uiReadyUser(wrapBean(group));
  }

  /**
   * With the role for the role public id referenced by the publicId parameter, add additional permissions
   * explicitly specified to the role to manage permissions granularly for this role.
   */
  @Scriptable(ALL)
  public UserBuilder withRoleByPublicIdIncludingPermissions(String rolePublicId, SystemPermissionType... additionalPermissions) {
    // Starts from the role with nothing excluded, then adds each extra permission. With no
    // additionalPermissions, the role is used as it is.
    RoleBuilder roleBuilder = new RoleBuilder()
            .withRoleByPublicIdExcludingPermissions(rolePublicId);
    for (SystemPermissionType additionalPermission: additionalPermissions) {
      roleBuilder.withPermission(additionalPermission);
    }

    return withRole(roleBuilder);
  }

  /**
   * Creates a user with an adjuster role that belongs to the group given. If the group parameter is null,
   * creates a user with an adjuster role that belongs to the root group.
   * @param group Group this user is assigned to, can be null for the root group
   */
  public static UserBuilder uiReadyUser(ValueGenerator<? extends GroupBase> group) {
    return new UserBuilder()
      .withContact(UserContactBuilder.uiReadyUserContact())
      .withCredential(uiReadyCredential())
      .withGroup(group != null ? group : wrapBean(GroupBuilder.getRootGroup()))
      .withAdjusterRoleIfNoRolesSet();
  }

  /**
   * Creates a User with an Adjuster role
   */
  @Scriptable(ALL)
  public UserBuilder withAdjusterRole() {
    // Setting any explicit role, including this one, turns off the adjuster role that uiReadyUser
    // would otherwise add.
    return withRoleByPublicId("adjuster");
  }

  /**
   * Creates a User with an Adjuster role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withAdjusterRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    // The permissions are removed from the adjuster role as it is created for this user.
    return withRoleByPublicIdExcludingPermissions("adjuster", permissionsToExclude);
  }

  /**
   * Creates a User with an Adjuster role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withAdjusterRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    // The permissions are added on top of the full adjuster role.
    return withRoleByPublicIdIncludingPermissions("adjuster", permissionsToInclude);
  }

  /**
   * Creates a User with a Claims Supervisor role
   */
  @Scriptable(ALL)
  public UserBuilder withClaimsSupervisorRole() {
    return withRoleByPublicId("claims_supervisor");
  }

  /**
   * Creates a User with a Claims Supervisor role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withClaimsSupervisorRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("claims_supervisor", permissionsToExclude);
  }

  /**
   * Creates a User with a Claims Supervisor role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withClaimsSupervisorRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("claims_supervisor", permissionsToInclude);
  }

  /**
   * Creates a User with a Manager role
   */
  @Scriptable(ALL)
  public UserBuilder withManagerRole() {
    return withRoleByPublicId("manager");
  }

  /**
   * Creates a User with a Manager role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withManagerRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("manager", permissionsToExclude);
  }

  /**
   * Creates a User with a Manager role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withManagerRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("manager", permissionsToInclude);
  }

  /**
   * Creates a User with a Clerical role
   */
  @Scriptable(ALL)
  public UserBuilder withClericalRole() {
    return withRoleByPublicId("clerical");
  }

  /**
   * Creates a User with a Clerical role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withClericalRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("clerical", permissionsToExclude);
  }

  /**
   * Creates a User with a Clerical role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withClericalRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("clerical", permissionsToInclude);
  }

  /**
   * Creates a User with a Customer Service Rep role
   */
  @Scriptable(ALL)
  public UserBuilder withCustomerServiceRepRole() {
    return withRoleByPublicId("customer_service_rep");
  }

  /**
   * Creates a User with a Customer Service Rep role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withCustomerServiceRepRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("customer_service_rep", permissionsToExclude);
  }

  /**
   * Creates a User with a Customer Service Rep role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withCustomerServiceRepRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("customer_service_rep", permissionsToInclude);
  }

  /**
   * Creates a User with a Viewer role
   */
  @Scriptable(ALL)
  public UserBuilder withViewerRole() {
    return withRoleByPublicId("viewer");
  }

  /**
   * Creates a User with a Viewer role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withViewerRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("viewer", permissionsToExclude);
  }

  /**
   * Creates a User with a Viewer role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withViewerRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("viewer", permissionsToInclude);
  }

  /**
   * Creates a User with a User Admin role
   */
  @Scriptable(ALL)
  public UserBuilder withUserAdminRole() {
    return withRoleByPublicId("user_admin");
  }

  /**
   * Creates a User with a User Admin role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withUserAdminRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("user_admin", permissionsToExclude);
  }

  /**
   * Creates a User with a User Admin role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withUserAdminRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("user_admin", permissionsToInclude);
  }

  /**
   * Creates a User with a Rule Admin role
   */
  @Scriptable(ALL)
  public UserBuilder withRuleAdminRole() {
    return withRoleByPublicId("rule_admin");
  }

  /**
   * Creates a User with a Rule Admin role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withRuleAdminRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("rule_admin", permissionsToExclude);
  }

  /**
   * Creates a User with a Rule Admin role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withRuleAdminRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("rule_admin", permissionsToInclude);
  }

  /**
   * Creates a User with a Super User role
   */
  @Scriptable(ALL)
  public UserBuilder withSuperUserRole() {
    return withRoleByPublicId("superuser");
  }

  /**
   * Creates a User with a Super User role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withSuperUserRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("superuser", permissionsToExclude);
  }

  /**
   * Creates a User with a Catastrophe Admin role
   */
  @Scriptable(ALL)
  public UserBuilder withCatastropheAdminRole() {
    return withRoleByPublicId("catastrophe_admin");
  }

  /**
   * Creates a User with a Catastrophe Admin role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withCatastropheAdminRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("catastrophe_admin", permissionsToExclude);
  }

  /**
   * Creates a User with a Catastrophe Admin role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withCatastropheAdminRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("catastrophe_admin", permissionsToInclude);
  }

  /**
   * Creates a User with a Preferred Vendor Admin role
   */
  @Scriptable(ALL)
  public UserBuilder withPreferredVendorAdminRole() {
    return withRoleByPublicId("pref_vendor_admin");
  }

  /**
   * Creates a User with a Preferred Vendor Admin role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withPreferredVendorAdminRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("pref_vendor_admin", permissionsToExclude);
  }

  /**
   * Creates a User with a Preferred Vendor Admin role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withPreferredVendorAdminRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("pref_vendor_admin", permissionsToInclude);
  }

  /**
   * Creates a User with a Sensitive Claims role
   */
  @Scriptable(ALL)
  public UserBuilder withSensitiveClaimsRole() {
    return withRoleByPublicId("sensitive_claims");
  }

  /**
   * Creates a User with a Sensitive Claims role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withSensitiveClaimsRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("sensitive_claims", permissionsToExclude);
  }

  /**
   * Creates a User with a Sensitive Claims role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withSensitiveClaimsRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("sensitive_claims", permissionsToInclude);
  }

  /**
   * Creates a User with an Integration Admin role
   */
  @Scriptable(ALL)
  public UserBuilder withIntegrationAdminRole() {
    return withRoleByPublicId("integration_admin");
  }

  /**
   * Creates a User with an Integration Admin role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withIntegrationAdminRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("integration_admin", permissionsToExclude);
  }

  /**
   * Creates a User with an Integration Admin role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withIntegrationAdminRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("integration_admin", permissionsToInclude);
  }

  /**
   * Creates a User with a New Loss Supervisor role
   */
  @Scriptable(ALL)
  public UserBuilder withNewLossSupervisorRole() {
    return withRoleByPublicId("newloss_supervisor");
  }

  /**
   * Creates a User with a New Loss Supervisor role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withNewLossSupervisorRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("newloss_supervisor", permissionsToExclude);
  }

  /**
   * Creates a User with a New Loss Supervisor role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withNewLossSupervisorRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("newloss_supervisor", permissionsToInclude);
  }

  /**
   * Creates a User with a Reporting Admin Role
   */
  @Scriptable(ALL)
  public UserBuilder withReportingAdminRole() {
    return withRoleByPublicId("reporting_admin");
  }

  /**
   * Creates a User with a Reporting Admin Role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withReportingAdminRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("reporting_admin", permissionsToExclude);
  }

  /**
   * Creates a User with a Reporting Admin Role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withReportingAdminRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("reporting_admin", permissionsToInclude);
  }

  /**
   * Creates a User with an Underwriter role
   */
  @Scriptable(ALL)
  public UserBuilder withUnderwriterRole() {
    return withRoleByPublicId("underwriter");
  }

  /**
   * Creates a User with an Underwriter role without the permissionsToExclude
   */
  @Scriptable(ALL)
  public UserBuilder withUnderwriterRoleExcludingPermissions(SystemPermissionType[] permissionsToExclude) {
    return withRoleByPublicIdExcludingPermissions("underwriter", permissionsToExclude);
  }

  /**
   * Creates a User with an Underwriter role and the permissionsToInclude added
   */
  @Scriptable(ALL)
  public UserBuilder withUnderwriterRoleIncludingPermissions(SystemPermissionType[] permissionsToInclude) {
    return withRoleByPublicIdIncludingPermissions("underwriter", permissionsToInclude);
  }

  @Scriptable(ALL)
  public UserBuilder withUserSettings(UserSettings userSettings) {
    // The bean is wrapped so that both overloads store the settings in the same way.
    return withUserSettings(wrapBean(userSettings));
  }

  @Scriptable(ALL)
  public UserBuilder withUserSettings(ValueGenerator<? extends UserSettings> userSettings) {
    set(User.USERSETTINGS_PROP.get(), userSettings);
    return this;
  }

  @Scriptable(ALL)
  public UserBuilder withExternalUser(Boolean externalUser) {
    set(User.EXTERNALUSER_PROP.get(), externalUser);
    return this;
  }

  @Scriptable(ALL)
  public UserBuilder withExperienceLevel(UserExperienceType experienceLevel) {
    set(User.EXPERIENCELEVEL_PROP.get(), experienceLevel);
    return this;
  }

  /**
   * Authority limit profile for this user.
   * @param authorityProfile The Authority Profile for this user, a shorthand for withAuthorityLimitProfile
   */
  @Scriptable(ALL)
  public UserBuilder withAuthorityProfile(AuthorityLimitProfile authorityProfile) {
    // Delegates to withAuthorityLimitProfile, so whichever of the two is called last decides the
    // profile.
    return withAuthorityLimitProfile(authorityProfile);
  }

  /**
   * Authority limit profile for this user.
   * @param authorityProfile The Authority Profile for this user, a shorthand for withAuthorityLimitProfile
   */
  @Scriptable(ALL)
  public UserBuilder withAuthorityProfile(ValueGenerator<? extends AuthorityLimitProfile> authorityProfile) {
    // Same as withAuthorityLimitProfile, and it replaces any profile set before.
    return withAuthorityLimitProfile(authorityProfile);
  }


  /**
   * The Authority Limit Profile named "Adjuster".
   */
  @Scriptable(ALL)
  public UserBuilder withAuthorityProfileAdjuster() {
    // The profile is looked up by name when this method is called, not when the user is built. The
    // name must match exactly one profile.
    return withAuthorityProfile(CCDependencies.getAuthorityLimitProfileFinder().findByName("Adjuster").getOnlyResult());
  }

  /**
   * The Authority Limit Profile named "Claims Supervisor".
   */
  @Scriptable(ALL)
  public UserBuilder withAuthorityProfileClaimsSupervisor() {
    // Looked up by name when this method is called, and it must match exactly one profile.
    return withAuthorityProfile(CCDependencies.getAuthorityLimitProfileFinder().findByName("Claims Supervisor").getOnlyResult());
  }

  /**
   * The Authority Limit Profile named "Regional Supervisor".
   */
  @Scriptable(ALL)
  public UserBuilder withAuthorityProfileRegionalSupervisor() {
    // Looked up by name when this method is called, and it must match exactly one profile.
    return withAuthorityProfile(CCDependencies.getAuthorityLimitProfileFinder().findByName("Regional Supervisor").getOnlyResult());
  }

  @Override
  protected User createBean(BuilderContext context) {
    User user = super.createBean(context);

    // This runs after super.createBean, so the user already exists in its bundle. Calling any
    // with...Role method after uiReadyUser stops this default role from being added, so the user
    // never ends up with both roles.
    if (_useAdjusterRoleIfNoRolesSet && !areRolesModified()) {
      Role role = findRoleWithPublicId("adjuster");
      // The new UserRole is created in the user's own bundle, so it is committed together with the
      // user.
      UserRole userRole = (UserRole) UserRole.TYPE.newInstance(user.getBundle());
      userRole.setRole(role);

      user.addToRoles(userRole);
    }
    return user;
  }
  
  /**
   * Private, so the default adjuster role applies only to users started from uiReadyUser.
   */
  private UserBuilder withAdjusterRoleIfNoRolesSet() {
    _useAdjusterRoleIfNoRolesSet = true;
    return this;
  }
}
