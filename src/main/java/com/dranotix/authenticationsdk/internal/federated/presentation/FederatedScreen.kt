/*
 * Renders the federated sign-in form and keeps only the typed email and password as its own state.
 * Everything else flows in from the caller: the client name, the error and progress flags, and the
 * caption text. Every user action leaves through a callback. Pressing sign in sends the current
 * field values out as SignInData. The caller must then feed the outcome back through error and
 * siginInProgress, or the form never changes.
 */
package com.dranotix.authenticationsdk.internal.federated.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.dranotix.authenticationsdk.R

/**
 * The federated email/password sign-in form, with links to reset the password, sign up and read
 * the terms.
 */
@Composable
internal fun FederatedScreen(
    clientName: String,
    error: Boolean,
    siginInProgress: Boolean,
    landingPageNameAndVersion: String,
    onLoginClick: (FederatedLoginScreen.SignInData) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
) {
    // remember keeps the typed text across recompositions, but it starts empty again once this
    // composable leaves the composition or its host is recreated.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(24.dp)) {
            // clientName is substituted into the sign_in_to_x resource as its format argument.
            Text(stringResource(R.string.sign_in_to_x, clientName), style = MaterialTheme.typography.h5)
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text("Email") })
            OutlinedTextField(
                password, { password = it }, Modifier.fillMaxWidth(), label = { Text("Password") },
                visualTransformation = PasswordVisualTransformation()
            )
            // Only a message is added when error is true; the typed values stay, so the user can
            // correct them and retry.
            if (error) Text("Sign in failed", color = MaterialTheme.colors.error)
            // No validation happens here: empty or malformed values go to onLoginClick exactly as
            // typed.
            Button(
                onClick = { onLoginClick(FederatedLoginScreen.SignInData(email, password)) },
                enabled = !siginInProgress,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The spinner takes the label's place inside the button, so the button keeps its
                // position in the layout.
                if (siginInProgress) CircularProgressIndicator() else Text(stringResource(R.string.sign_in))
            }
            TextButton(onClick = onForgotPasswordClick) { Text("Forgot password?") }
            TextButton(onClick = onSignUpClick) { Text("Sign up") }
            TextButton(onClick = onTermsAndConditionsClick) { Text("Terms and conditions") }
            // Shown exactly as passed in, below all the actions.
            Text(landingPageNameAndVersion, style = MaterialTheme.typography.caption)
        }
    }
}
