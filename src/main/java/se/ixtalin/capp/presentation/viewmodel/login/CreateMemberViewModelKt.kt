@file:JvmName("CreateMemberViewModelKt")

package se.ixtalin.capp.presentation.viewmodel.login

// Navigation request arguments
const val CREATE_MEMBER_PREFILLED_EMAIL_ARG = "createMemberPrefilledEmailArg"
