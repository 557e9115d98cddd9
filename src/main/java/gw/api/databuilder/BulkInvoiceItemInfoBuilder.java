/*
 * Builds bulk invoice item info beans. A populator registered at construction gives each info a
 * new, empty reserve-line wrapper.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.bulkpay.BulkInvoiceItemInfo;
import com.elnovio.cc.domain.financials.bulkpay.ReserveLineWrapper;

import gw.api.databuilder.populator.AbstractBeanPopulator;

public class BulkInvoiceItemInfoBuilder extends CCDataBuilder<BulkInvoiceItemInfo, BulkInvoiceItemInfoBuilder> {

  public BulkInvoiceItemInfoBuilder() {
    super(BulkInvoiceItemInfo.TYPE.get());
    addPopulator(BulkInvoiceItemInfo.RESERVELINEWRAPPER_PROP.get(), new AbstractBeanPopulator<BulkInvoiceItemInfo>() {
      @Override
      protected void execute(BulkInvoiceItemInfo bulkInvoiceItemInfo, Object[] vals) {
        // The populator takes no values, and it creates the wrapper in the info's own bundle so
        // that the two objects share it.
        bulkInvoiceItemInfo.setReserveLineWrapper((ReserveLineWrapper) ReserveLineWrapper.TYPE.newInstance(bulkInvoiceItemInfo.getBundle()));
      }
    });
  }

}
