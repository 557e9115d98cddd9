// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.iso;

import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.system.entity.EditableBean;

import java.util.Date;

/** A report from ISO of other claims that match a claim or exposure sent to it. */
public interface ISOMatchReport extends EditableBean {
  DynPropertyInfo CLAIMNUMBER_DYNPROP = new DynPropertyInfo("ClaimNumber", String.class);
  DynPropertyInfo DATEOFLOSS_DYNPROP = new DynPropertyInfo("DateOfLoss", Date.class);
  DynPropertyInfo INSURERADDRESS1_DYNPROP = new DynPropertyInfo("InsurerAddress1", String.class);
  DynPropertyInfo INSURERADDRESS2_DYNPROP = new DynPropertyInfo("InsurerAddress2", String.class);
  DynPropertyInfo INSURERADDRESS3_DYNPROP = new DynPropertyInfo("InsurerAddress3", String.class);
  DynPropertyInfo INSURERADDRESSCITY_DYNPROP = new DynPropertyInfo("InsurerAddressCity", String.class);
  DynPropertyInfo INSURERADDRESSPOSTALCODE_DYNPROP = new DynPropertyInfo("InsurerAddressPostalCode", String.class);
  DynPropertyInfo INSURERADDRESSSTATE_DYNPROP = new DynPropertyInfo("InsurerAddressState", String.class);
  DynPropertyInfo INSURERPHONE_DYNPROP = new DynPropertyInfo("InsurerPhone", String.class);
  DynPropertyInfo INSURINGCOMPANY_DYNPROP = new DynPropertyInfo("InsuringCompany", String.class);
  DynPropertyInfo MATCHREASONS_DYNPROP = new DynPropertyInfo("MatchReasons", String.class);
  DynPropertyInfo POLICYNUMBER_DYNPROP = new DynPropertyInfo("PolicyNumber", String.class);
  DynPropertyInfo POLICYTYPE_DYNPROP = new DynPropertyInfo("PolicyType", String.class);
  DynPropertyInfo RECEIVEDDATE_DYNPROP = new DynPropertyInfo("ReceivedDate", Date.class);

  Date getReceivedDate();
}
