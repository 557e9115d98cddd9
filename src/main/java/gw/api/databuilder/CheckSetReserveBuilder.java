/*
 * Builds CheckSetReserve entities that link a check set to a reserve, through two chained setters
 * each with a bean overload and a generator overload. Bean overloads wrap the bean and delegate,
 * so both forms store the value the same way on the inherited builder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.check.CheckSet;
import com.elnovio.cc.domain.financials.check.CheckSetReserve;
import com.elnovio.cc.domain.financials.reserve.Reserve;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class CheckSetReserveBuilder
    extends CCDataBuilder<CheckSetReserve, CheckSetReserveBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckSetReserveBuilder() {
    super(CheckSetReserve.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckSetReserveBuilder onCheckSet(CheckSet checkSet) {
    return onCheckSet(wrapBean(checkSet));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckSetReserveBuilder onCheckSet(ValueGenerator<? extends CheckSet> checkSet) {
    set(CheckSetReserve.CHECKSET_PROP.get(), checkSet);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckSetReserveBuilder withReserve(Reserve reserve) {
    return withReserve(wrapBean(reserve));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckSetReserveBuilder withReserve(ValueGenerator<? extends Reserve> reserve) {
    set(CheckSetReserve.RESERVE_PROP.get(), reserve);
    return this;
  }
}
