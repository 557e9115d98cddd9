package gw.api.databuilder.populator;

/**
 * One step of building a bean: sets a property, adds an array element, or anything else.
 */
public interface BeanPopulator<T> {

  void execute(T bean);
}
