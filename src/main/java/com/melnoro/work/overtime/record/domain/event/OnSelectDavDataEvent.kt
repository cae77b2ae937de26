/*
 * Serializable plain class pairing a selected DavData with a target string, compared by reference
 * rather than value.
 */
package com.melnoro.work.overtime.record.domain.event

import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import java.io.Serializable

class OnSelectDavDataEvent(
    var davData: DavData,
    var target: String,
) : Serializable
