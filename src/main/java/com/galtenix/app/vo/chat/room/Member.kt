/*
 * Identifies one room member by user id and role, made parcelable through Parcelize.
 */
package com.galtenix.app.vo.chat.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Member (
        val userId: Int?=null,
        val role: String?=null,
):Parcelable
