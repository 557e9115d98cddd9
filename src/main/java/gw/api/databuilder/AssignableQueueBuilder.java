/*
 * Configures a test AssignableQueue with a description, a name, an owning group and a sub-group
 * visibility flag, each stored through set with this returned for chaining. uiReadyQueue combines
 * a shared group generator from CCBuilderUtil, a generated name and visibility turned on.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.Group;
import com.elnovio.pl.domain.assignment.AssignableQueue;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class AssignableQueueBuilder extends CCDataBuilder<AssignableQueue, AssignableQueueBuilder> {
  /**
   * This is declared as SequentialStringGenerator rather than ValueGenerator; it is static, so
   * queue names continue in one sequence across all builders.
   */
  private static final SequentialStringGenerator NAME_GENERATOR = SequentialStringGenerator.withPrefix("Queue");

  @Scriptable(ALL)
  public AssignableQueueBuilder() {
    super( AssignableQueue.TYPE.get() );
  }

  @Scriptable(ALL)
  public static AssignableQueueBuilder uiReadyQueue() {
    // EXISTING_OR_NEW_GROUP goes straight to the generator overload of onGroup, so it is that
    // generator, not this builder, that decides which group gets used.
    return new AssignableQueueBuilder()
      .onGroup( CCBuilderUtil.EXISTING_OR_NEW_GROUP )
      .withUniqueName()
      .withSubGroupVisible( true );
  }

  @Scriptable(ALL)
  public AssignableQueueBuilder withDescription( String description ) {
    set( AssignableQueue.DESCRIPTION_PROP.get(), description );
    return this;
  }

  @Scriptable(ALL)
  public AssignableQueueBuilder onGroup( Group group ) {
    return onGroup( wrapBean( group ) );
  }

  @Scriptable(ALL)
  public AssignableQueueBuilder onGroup( ValueGenerator<? extends Group> group ) {
    set( AssignableQueue.GROUP_PROP.get(), group );
    return this;
  }

  @Scriptable(ALL)
  public AssignableQueueBuilder withName( String name ) {
    set( AssignableQueue.NAME_PROP.get(), name );
    return this;
  }

  @Scriptable(ALL)
  public AssignableQueueBuilder withSubGroupVisible( Boolean subGroupVisible ) {
    set( AssignableQueue.SUBGROUPVISIBLE_PROP.get(), subGroupVisible );
    return this;
  }

  @Scriptable(ALL)
  public AssignableQueueBuilder withUniqueName() {
    set( AssignableQueue.NAME_PROP.get(), NAME_GENERATOR );
    return this;
  }

}
