/*
 * Gives builders of user/group statistics beans chainable setters for the calculation date, group
 * and user. Each setter records a value or value generator against a statistics property and
 * returns self(). The plain-bean overloads wrap the bean and hand it to the generator overload, so
 * each property is set in one place.
 */
package gw.api.databuilder;

import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.statistics.UserGroupStatsBase;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public abstract class UserGroupStatsBaseBuilder<T extends UserGroupStatsBase, B extends UserGroupStatsBaseBuilder<T, B>> extends DataBuilder<T, B> {

  @Scriptable( ScriptabilityModifier.ALL )
  public UserGroupStatsBaseBuilder(IEntityType type) {
    // Each subclass passes its own statistics type.
    super(type);
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public B withCalculateDate(Date calculateDate) {
    set(UserGroupStatsBase.CALCULATEDATE_PROP.get(), calculateDate);
    // Returning self(), typed as B, keeps the concrete subclass type, so that subclass's own
    // methods stay callable further down the chain.
    return self();
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public B withGroup(GroupBase group) {
    return withGroup(wrapBean(group));
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public B withGroup(ValueGenerator<? extends GroupBase> group) {
    set(UserGroupStatsBase.GROUP_PROP.get(), group);
    return self();
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public B withUser(UserBase user) {
    return withUser(wrapBean(user));
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public B withUser(ValueGenerator<? extends UserBase> user) {
    set(UserGroupStatsBase.USER_PROP.get(), user);
    return self();
  }

}
