package com.stepstone.base.core.assistedlogin.presentation.sociallogin

/** The social sign-in view helper under the name that the login wall injects. */
typealias SCSocialLoginViewAuthenticator = socialauth.SocialLoginViewAuthenticator
