/*
 * Fieldless serializable type used in place of null or empty response data.
 */
package com.melnoro.work.overtime.record.net

import java.io.Serializable

class NullEntity : Serializable
