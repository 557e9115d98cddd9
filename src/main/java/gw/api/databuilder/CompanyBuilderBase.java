/*
 * Passes the entity type and populator order straight to ContactBuilder, whose with... calls then
 * run at that order.
 */
package gw.api.databuilder;

import com.elnovio.pl.domain.contact.Company;

import gw.lang.reflect.IType;

/**
 * Builds companies: the fields of Company.
 */
public class CompanyBuilderBase<T extends Company, B extends CompanyBuilderBase<T, B>> extends ContactBuilder<T, B> {

  protected CompanyBuilderBase(IType type, int order) {
    super(type, order);
  }
}
