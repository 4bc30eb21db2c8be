/*
 * Carries person data both ways. The entity constructor flattens a Persona into its scalar columns
 * plus the ids of its document type and branch. serviSuscripcion, usuario and suscripcion are
 * never set by that constructor and get values only through setters, so one object can also carry
 * nested user and subscription data. An instance built from an entity therefore has an empty
 * serviSuscripcion array and null usuario and suscripcion.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Persona;

public class PersonaDto {

    private Integer idPersona;
    private String nombre;
    private String apellido;
    private String numeroDocumento;
    private String telefono;
    private String direccion;
    private String email;
    private String cargo;
    private Integer idTipoDocumento;
    private Integer idSucursal;
    /**
     * This starts as an empty array rather than null, so code that loops over it without a null
     * check sees zero elements when it was never set. Calling the setter with null replaces it
     * with null.
     */
    private Integer[] serviSuscripcion = {};
    private UsuarioDto usuario;
    private SuscripcionDto suscripcion;

    public PersonaDto() {
    }

    /**
     * Both relations are optional here, and each id is copied only when its relation is set. For
     * example, a Persona with a document type but no sucursal yields a filled idTipoDocumento and
     * a null idSucursal.
     */
    public PersonaDto(Persona persona) {
        this.idPersona = persona.getIdPersona();
        this.nombre = persona.getNombre();
        this.apellido = persona.getApellido();
        this.numeroDocumento = persona.getNumeroDocumento();
        this.telefono = persona.getTelefono();
        this.direccion = persona.getDireccion();
        this.email = persona.getEmail();
        this.cargo = persona.getCargo();
        if (persona.getTipoDocumento() != null) {
            this.idTipoDocumento = persona.getTipoDocumento().getIdTipo();
        }
        if (persona.getIdSucursal() != null) {
            this.idSucursal = persona.getIdSucursal().getIdSucursal();
        }
    }

    public Integer getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Integer idPersona) {
        this.idPersona = idPersona;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public Integer getIdTipoDocumento() {
        return idTipoDocumento;
    }

    public void setIdTipoDocumento(Integer idTipoDocumento) {
        this.idTipoDocumento = idTipoDocumento;
    }

    public Integer getIdSucursal() {
        return idSucursal;
    }

    public void setIdSucursal(Integer idSucursal) {
        this.idSucursal = idSucursal;
    }

    public Integer[] getServiSuscripcion() {
        return serviSuscripcion;
    }

    /**
     * The given array itself is stored, so later changes to the caller's array elements show up
     * here.
     */
    public void setServiSuscripcion(Integer[] serviSuscripcion) {
        this.serviSuscripcion = serviSuscripcion;
    }

    public UsuarioDto getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioDto usuario) {
        this.usuario = usuario;
    }

    public SuscripcionDto getSuscripcion() {
        return suscripcion;
    }

    public void setSuscripcion(SuscripcionDto suscripcion) {
        this.suscripcion = suscripcion;
    }
}
