// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.iso;

import com.elnovio.commons.entity.KeyableBean;

/** What is reported to ISO, claims and exposures: its messages are keyed by its id. */
public interface ISOReportable extends KeyableBean {
}
