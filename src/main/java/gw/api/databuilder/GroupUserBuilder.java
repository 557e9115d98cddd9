package gw.api.databuilder;

import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.GroupUser;

import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builds a group user: a user's place in a group, as a member unless told otherwise. The user is
 * set by adding the group user to the user's group users.
 */
public class GroupUserBuilder extends CCDataBuilder<GroupUser, GroupUserBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public GroupUserBuilder() {
    super(GroupUser.TYPE.get());
    set(GroupUser.MEMBER_PROP.get(), true);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public GroupUserBuilder onGroup(GroupBase group) {
    return onGroup(wrapBean(group));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public GroupUserBuilder onGroup(ValueGenerator<? extends GroupBase> group) {
    return set(GroupUser.GROUP_PROP.get(), group);
  }
}
