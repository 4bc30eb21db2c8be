/*
 * Maps the persona table, the person record shared by clients and staff, told apart by the cargo
 * column that the named queries filter on. A Persona owns its links to TipoDocumento and Sucursal.
 * Its Suscripcion, Usuario and Programacion links are inverse sides, owned by foreign keys in
 * those tables, so they change only when the other entity's field is set. Several queries chain
 * through these links, for example from person to suscripcion to cuenta to its invoices.
 */
package com.zalvavio.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "persona")
@NamedQueries({
    // Both document number and cargo must match, so the same document number can yield a client
    // row and an employee row separately. A caller expecting a single result fails if one pair has
    // duplicates.
    @NamedQuery(name = "Persona.findByCliente", query = "SELECT p FROM Persona p WHERE p.numeroDocumento = :numeroDocumento AND p.cargo = :cargo"),
    @NamedQuery(name = "Persona.findByClienteFacturaMora", query = "SELECT DISTINCT p FROM Persona p JOIN p.suscripcion s JOIN s.cuenta c JOIN c.facturaList f WHERE f.estado = :estado"),
    @NamedQuery(name = "Persona.findEmpleados", query = "SELECT p FROM Persona p WHERE p.cargo = :cargo"),
    @NamedQuery(name = "Persona.findUsuarioCliente", query = "SELECT p FROM Persona p WHERE p.numeroDocumento = :numeroDocumento AND p.cargo = 'cliente'"),
    @NamedQuery(name = "Persona.findClienteByEmail", query = "SELECT p FROM Persona p WHERE p.email = :email AND p.usuario.estado = :estado"),
    @NamedQuery(name = "Persona.findPersonaByUsuario", query = "SELECT p FROM Persona p WHERE p.usuario.nombre = :nombre")
})
public class Persona implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_persona")
    private Integer idPersona;
    @Column(name = "nombre")
    private String nombre;
    @Column(name = "apellido")
    private String apellido;
    @Column(name = "numero_documento")
    private String numeroDocumento;
    @Column(name = "telefono")
    private String telefono;
    @Column(name = "direccion")
    private String direccion;
    @Column(name = "email")
    private String email;
    // Compared with = in the queries, so the stored text must match exactly; findUsuarioCliente
    // needs the value 'cliente'.
    @Column(name = "cargo")
    private String cargo;
    @JoinColumn(name = "tipo_documento", referencedColumnName = "id_tipo")
    @ManyToOne
    private TipoDocumento tipoDocumento;
    @JoinColumn(name = "id_sucursal", referencedColumnName = "id_sucursal")
    @ManyToOne
    private Sucursal idSucursal;
    // Inverse side of Suscripcion.idPersona; setting it here writes no column.
    @OneToOne(mappedBy = "idPersona")
    private Suscripcion suscripcion;
    // mappedBy must name the field exactly as declared in Usuario, spelled idpersona, or the
    // mapping fails when the persistence unit starts.
    @OneToOne(mappedBy = "idpersona")
    private Usuario usuario;
    // Inverse of Programacion.idPersona. These are the same rows that Programacion.findByTecnico
    // returns for this person's id.
    @OneToMany(mappedBy = "idPersona")
    private List<Programacion> programacionList;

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

    public TipoDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(TipoDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public Sucursal getIdSucursal() {
        return idSucursal;
    }

    public void setIdSucursal(Sucursal idSucursal) {
        this.idSucursal = idSucursal;
    }

    public Suscripcion getSuscripcion() {
        return suscripcion;
    }

    public void setSuscripcion(Suscripcion suscripcion) {
        this.suscripcion = suscripcion;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public List<Programacion> getProgramacionList() {
        return programacionList;
    }

    public void setProgramacionList(List<Programacion> programacionList) {
        this.programacionList = programacionList;
    }
}
