/*
 * Mutable holder of the strings destinatario, asunto and mensaje, set field by field. No field is
 * validated or used here, and any field left unset stays null.
 */
package com.zalvavio.dto;

public class EmailDto {

    private String destinatario;
    private String asunto;
    private String mensaje;

    public EmailDto() {
    }

    public String getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(String destinatario) {
        this.destinatario = destinatario;
    }

    public String getAsunto() {
        return asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
