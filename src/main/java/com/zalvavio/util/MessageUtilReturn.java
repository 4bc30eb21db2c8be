/*
 * Static helpers that build response payloads and email bodies. They produce a single-entry map
 * for replies, multi-line credential text for new or recovered accounts, and the fixed list of
 * invoice state names.
 */
package com.zalvavio.util;

import com.zalvavio.dto.PersonaDto;
import com.zalvavio.entity.Persona;
import com.zalvavio.entity.Usuario;

import java.util.Date;
import java.util.HashMap;

public class MessageUtilReturn {

    /**
     * Wraps one key/value pair in a new mutable map, so ("error", "x") gives {error=x}.
     */
    public static HashMap responseMessage(String key, String value) {
        HashMap<String, String> response = new HashMap<>();
        response.put(key, value);
        return response;
    }

    /**
     * Takes the name and document number from the PersonaDto and the login name from the Usuario,
     * then appends the current time using Date's default text form.
     */
    public static String datosUsuarioNuevoEmail(Usuario usuario, PersonaDto persona, String password) {
        return "\n- Nombre :   " + persona.getNombre() + " " + persona.getApellido() + "\n- Numero Documento  "
                + persona.getNumeroDocumento() + "\n- Nombre usuario :  " + usuario.getNombre() + "\n- contraseña :  "
                + password + "\n- fecha:  " + new Date();
    }

    /**
     * Uses the same layout as the new-user body, but reads the login name through the Persona's
     * linked Usuario, so that link must not be null.
     */
    public static String emailRecuperacionPassword(Persona persona, String password) {
        return "\n- Nombre :   " + persona.getNombre() + " " + persona.getApellido() + "\n- Numero Documento  "
                + persona.getNumeroDocumento() + "\n- Nombre usuario :  " + persona.getUsuario().getNombre() + "\n- contraseña :  "
                + password + "\n- fecha:  " + new Date();
    }

    /**
     * Builds a new array on every call, so a caller that changes it does not affect other callers.
     */
    public static String[] estadosFactura(){
        String[] estados = {"pendiente", "pagada","cancelada", "abonada", "sobre pagada","mora"};
        return estados;
    }
}
