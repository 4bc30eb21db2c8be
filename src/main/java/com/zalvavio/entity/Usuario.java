/*
 * Maps the usuario table of login accounts: a unique login name, password, numeric state and
 * profile image, tied one-to-one to the owning Persona. Roles hang off it through RolPersona rows
 * that cascade with the account. The login lookup matches name, password and state in one query,
 * and Persona's queries navigate back through this entity to filter by state or login name.
 */
package com.zalvavio.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "usuario")
@NamedQueries({
    // Positional parameters: ?1 is the login name, ?2 the password and ?3 the estado value, so
    // arguments must be bound in that order. The password is compared by equality with the stored
    // column, so it must be passed in the same form in which it was saved.
    @NamedQuery(name = "Usuario.findUsuarioPassword", query = "SELECT u FROM Usuario u WHERE u.nombre = ?1 AND u.password = ?2 AND u.estado = ?3")
})
public class Usuario implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_usuario")
    private Integer idUsuario;
    // unique=true adds a unique constraint when the schema is generated from these mappings.
    @Column(name = "nombre", unique = true)
    private String nombre;
    @Column(name = "password")
    private String password;
    // An integer state, also filtered by Persona.findClienteByEmail; nothing here defines its
    // values.
    @Column(name = "estado")
    private Integer estado;
    // @Lob maps the string to a large-object column so long content fits.
    @Lob
    @Column(name = "img_perfil")
    private String imgPerfil;
    // Owning side. Persona.usuario's mappedBy names this field, idpersona, so renaming it breaks
    // that mapping.
    @JoinColumn(name = "id_persona", referencedColumnName = "id_persona")
    @OneToOne(optional = false)
    private Persona idpersona;
    // Cascade ALL: saving a Usuario also saves new RolPersona entries in this list, and deleting
    // it removes them. Each entry must have idUsuario set to this user, since the foreign key is
    // written from RolPersona.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idUsuario")
    private List<RolPersona> rolPersonaList;

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getEstado() {
        return estado;
    }

    public void setEstado(Integer estado) {
        this.estado = estado;
    }

    public String getImgPerfil() {
        return imgPerfil;
    }

    public void setImgPerfil(String imgPerfil) {
        this.imgPerfil = imgPerfil;
    }

    public Persona getIdpersona() {
        return idpersona;
    }

    public void setIdpersona(Persona idpersona) {
        this.idpersona = idpersona;
    }

    public List<RolPersona> getRolPersonaList() {
        return rolPersonaList;
    }

    public void setRolPersonaList(List<RolPersona> rolPersonaList) {
        this.rolPersonaList = rolPersonaList;
    }
}
