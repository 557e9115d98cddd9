/*
 * Builds GroupUser entities through chained calls that each record one property value or generator
 * on the inherited CCDataBuilder state and return this same builder. The group and user links each
 * come in two overloads: one takes a ready bean and wraps it with wrapBean, the other takes a
 * ValueGenerator, and only the generator overload calls set.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.User;
import com.elnovio.pl.domain.community.GroupUser;
import com.elnovio.pl.domain.community.tl.LoadFactorType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class CCGroupUserBuilder extends CCDataBuilder<GroupUser, CCGroupUserBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder() {
    // Ties this builder to the GroupUser type, matching the GroupUser property keys that every
    // setter below passes to set.
    super(GroupUser.TYPE.get());
  }


  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder onGroup(Group group) {
    // Wraps the concrete group with wrapBean and delegates to the generator overload, so both
    // forms record GROUP_PROP through the same set call.
    return onGroup(wrapBean(group));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder onGroup(ValueGenerator<? extends Group> group) {
    set(GroupUser.GROUP_PROP.get(), group);
    return this;
  }

  /**
   * Takes a primitive int, so a null load factor can't be passed through this method, unlike the
   * String text fields.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder withLoadFactor(int loadFactor) {
    set(GroupUser.LOADFACTOR_PROP.get(), loadFactor);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder withLoadFactorType(LoadFactorType loadFactorType) {
    set(GroupUser.LOADFACTORTYPE_PROP.get(), loadFactorType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder withManager(boolean manager) {
    set(GroupUser.MANAGER_PROP.get(), manager);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder withMember(boolean member) {
    set(GroupUser.MEMBER_PROP.get(), member);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder withTextField1(String textField1) {
    set(GroupUser.TEXTFIELD1_PROP.get(), textField1);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder withTextField2(String textField2) {
    set(GroupUser.TEXTFIELD2_PROP.get(), textField2);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder withTextField3(String textField3) {
    set(GroupUser.TEXTFIELD3_PROP.get(), textField3);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder onUser(User user) {
    // Same wrap-and-delegate pattern as onGroup, here for USER_PROP.
    return onUser(wrapBean(user));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCGroupUserBuilder onUser(ValueGenerator<? extends User> user) {
    set(GroupUser.USER_PROP.get(), user);
    return this;
  }
}
